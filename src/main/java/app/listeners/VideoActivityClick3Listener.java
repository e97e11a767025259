package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

/**
 * Forwards every click on its view to the activity's onStopClick handler.
 */
public final class VideoActivityClick3Listener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoActivityClick3Listener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onStopClick(view);
    }
}
