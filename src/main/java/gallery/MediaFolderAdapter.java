/*
 * Shows folders as rows of cover, name and size, and reports a tap as the folder's name and
 * folderPath. onCreateViewHolder inflates a row and caches its three views. onBindViewHolder fills
 * them and attaches a MediaFolderClickListener holding that row's item, which passes it to the
 * FolderClickListener given to the constructor.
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
import com.bumptech.glide.RequestBuilder;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import java.util.ArrayList;

import listeners.FolderClickListener;
import model.MediaItem;

/**
 * Folder list. Each row shows coverPath when present, otherwise the folder drawable, plus the
 * name and size.
 */
public final class MediaFolderAdapter extends RecyclerView.Adapter {
    /**
     * Read by position on each bind; the item at that position is what a tap on the row reports.
     */
    public ArrayList<MediaItem> items;
    public Context context;
    public FolderClickListener listener;

    public final class MediaFolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView folderName, folderSize;

        public MediaFolderViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.mediaFolderImageView);
            this.folderName = (TextView) view.findViewById(R.id.mediaFolderNameTextView);
            this.folderSize = (TextView) view.findViewById(R.id.mediaFolderSizeTextView);
        }
    }

    public MediaFolderAdapter(Context context, ArrayList<MediaItem> items, FolderClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaFolderViewHolder mediaFolderViewHolder = (MediaFolderViewHolder) viewHolder;
        MediaItem mediaItem = this.items.get(position);
        RequestBuilder requestBuilder;
        // A null coverPath falls back to R.drawable.folder, loaded as a Drawable request.
        if (mediaItem.coverPath != null) {
            requestBuilder = Glide.with(this.context).load(mediaItem.coverPath);
        } else {
            requestBuilder = Glide.with(this.context).load(R.drawable.folder);
        }
        requestBuilder.into(mediaFolderViewHolder.thumbnail);
        mediaFolderViewHolder.folderName.setText(mediaItem.name);
        // The size is concatenated onto an empty string, so it shows as the raw value with no unit
        // or formatting.
        mediaFolderViewHolder.folderSize.setText("" + mediaItem.size);
        // Captures the item, not the position, at bind time; rebinding the row replaces the
        // listener, so a tap reports the item last bound.
        mediaFolderViewHolder.itemView.setOnClickListener(new MediaFolderClickListener(this, mediaItem));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        return new MediaFolderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.media_files_adapter_layout, viewGroup, false));
    }
}
