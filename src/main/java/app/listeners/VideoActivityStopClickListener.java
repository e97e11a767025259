package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

/**
 * Forwards every click on its view to the activity's onStopClick handler.
 */
public final class VideoActivityStopClickListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoActivityStopClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onStopClick(view);
    }
}
