package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b4.h_2;

import com.bumptech.glide.Glide;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import java.util.ArrayList;

import t3.k_2;
import listeners.OnMediaSelectedListener;
import model.MediaItem;

/**
 * List of media rows showing title, date and thumbnail. mediaType only selects the key sent to the
 * listener on click.
 */
public final class VideoFilesAdapter extends RecyclerView.Adapter {
    public ArrayList<MediaItem> items;
    public Context context;
    public OnMediaSelectedListener listener;
    public int mediaType;

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView videoName;
        public TextView videoDate;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.pic_holder_image);
            this.videoName = (TextView) view.findViewById(R.id.video_name_textView);
            this.videoDate = (TextView) view.findViewById(R.id.videoDateTextView);
        }
    }

    public VideoFilesAdapter(ArrayList arrayList, Context context, OnMediaSelectedListener selectedListener, int mediaType) {
        new ArrayList<>();
        this.items = arrayList;
        this.context = context;
        this.listener = selectedListener;
        this.mediaType = mediaType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        MediaItem mediaItem = this.items.get(position);
        // date is shown exactly as String.valueOf renders it, with no date formatting.
        videoViewHolder.videoDate.setText(String.valueOf(mediaItem.date));
        k_2.b_2 strategy = k_2.c;
        // The thumbnail is loaded from filePath with the t3.h_2 transformation applied through
        // request options.
        Glide.with(this.context).load(mediaItem.filePath).apply(new h_2().n(new t3.h_2())).into(videoViewHolder.thumbnail);
        // A new listener is made per bind. It takes the position and mediaType only when clicked.
        videoViewHolder.itemView.setOnClickListener(new MediaItemClickListener(this, videoViewHolder));
        videoViewHolder.videoName.setText(mediaItem.title);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.video_files_adapter_layout, viewGroup, false));
    }
}
