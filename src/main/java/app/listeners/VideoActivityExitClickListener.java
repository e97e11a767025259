package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

/**
 * Forwards every click on its view to the activity's onExitRequested handler.
 */
public final class VideoActivityExitClickListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoActivityExitClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onExitRequested(view);
    }
}
