/*
 * Binds media items into rows of centre-cropped thumbnail, name and date, and reports taps through
 * MediaItemClickListener. mediaType is not used when binding; the click listener reads it at tap
 * time to choose the label it sends with the position and Cast state.
 */
package gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import java.util.ArrayList;

import model.MediaItem;
import listeners.MediaItemListener;

public final class VideoFilesAdapter extends RecyclerView.Adapter {
    public ArrayList<MediaItem> items;
    public Context context;
    public MediaItemListener listener;
    /**
     * Read only by MediaItemClickListener; 3 and 2 select distinct labels, and every other value
     * selects the same one.
     */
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

    /**
     * items is a raw ArrayList; each element must be a MediaItem, or binding it throws
     * ClassCastException when it is read as one.
     */
    public VideoFilesAdapter(ArrayList items, Context context, MediaItemListener selectedListener, int mediaType) {
        new ArrayList<>();
        this.items = items;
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
        // The date is shown in its String.valueOf form, with no date formatting applied.
        videoViewHolder.videoDate.setText(String.valueOf(mediaItem.date));
        DownsampleStrategy strategy = DownsampleStrategy.CENTER_OUTSIDE;
        // The thumbnail is loaded from path, centre-cropped through request options.
        Glide.with(this.context).load(mediaItem.path).apply(new RequestOptions().transform(new CenterCrop())).into(videoViewHolder.thumbnail);
        // A new listener is made per bind; it reads the adapter position at tap time, so moved
        // rows report their current position.
        videoViewHolder.itemView.setOnClickListener(new MediaItemClickListener(this, videoViewHolder));
        videoViewHolder.videoName.setText(mediaItem.name);

    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with the adapter's context and attachToRoot false; the RecyclerView attaches
        // the row.
        return new VideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.video_files_adapter_layout, viewGroup, false));
    }
}
