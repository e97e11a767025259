/*
 * Forwards a tap on a folder row to the adapter's FolderClickListener, with the name and
 * folderPath of the item fixed at bind time.
 */
package gallery;

import android.view.View;

import model.MediaItem;

public final class MediaFolderClickListener implements View.OnClickListener {
    public final MediaFolderAdapter adapter;
    public final MediaItem item;

    public MediaFolderClickListener(MediaFolderAdapter mediaFolderAdapter, MediaItem mediaItem) {
        this.adapter = mediaFolderAdapter;
        this.item = mediaItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaFolderAdapter mediaFolderAdapter = this.adapter;
        MediaItem mediaItem = this.item;
        // The listener field is read at tap time, so replacing it on the adapter affects rows that
        // are already bound.
        mediaFolderAdapter.listener.onFolderSelected(mediaItem.name, mediaItem.folderPath);
    }
}
