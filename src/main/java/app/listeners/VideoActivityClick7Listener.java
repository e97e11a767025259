package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

/**
 * Forwards every click on its view to the activity's onModeClick handler.
 */
public final class VideoActivityClick7Listener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoActivityClick7Listener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onModeClick(view);
    }
}
