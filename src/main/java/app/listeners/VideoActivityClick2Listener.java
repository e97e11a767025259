package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

/**
 * Forwards every click on its view to the activity's onPlayPauseClick handler.
 */
public final class VideoActivityClick2Listener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoActivityClick2Listener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPlayPauseClick(view);
    }
}
