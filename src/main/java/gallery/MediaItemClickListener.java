/*
 * Reports a tap on a media row to the adapter's MediaItemListener with the row's current position,
 * a label from mediaType, and whether a Cast session is connected.
 */
package gallery;

import android.view.View;

import com.google.android.gms.cast.framework.CastContext;

import listeners.MediaItemListener;

public final class MediaItemClickListener implements View.OnClickListener {
    public final VideoFilesAdapter adapter;
    public final VideoFilesAdapter.VideoViewHolder holder;

    public MediaItemClickListener(VideoFilesAdapter videoFilesAdapter, VideoFilesAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = videoFilesAdapter;
        this.holder = videoViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoFilesAdapter videoFilesAdapter = this.adapter;
        VideoFilesAdapter.VideoViewHolder videoViewHolder = this.holder;
        boolean isEnabled = false;
        try {
            // With no current session, getCurrentCastSession returns null; the exception that
            // follows, like any other, leaves isEnabled false.
            isEnabled = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaItemListener selectedListener = videoFilesAdapter.listener;
        int position = videoViewHolder.getAdapterPosition();
        int type = videoFilesAdapter.mediaType;
        // mediaType 3 gives IMAGE_NUMBER, 2 gives VIDEO_NUMBER, and any other value gives
        // AUDIO_NUMBER; the position is passed unchecked, -1 included.
        selectedListener.onItemClick(position,
 type == 3 ? "IMAGE_NUMBER" : type == 2 ? "VIDEO_NUMBER" : "AUDIO_NUMBER", isEnabled);
    }
}
