package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

/**
 * Forwards every click on its view to the activity's onVolumeUpClick handler.
 */
public final class VideoActivityVolumeUpClickListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoActivityVolumeUpClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onVolumeUpClick(view);
    }
}
