package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

/**
 * Forwards every click on its view to the activity's onNextClick handler.
 */
public final class VideoActivityNextClickListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoActivityNextClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onNextClick(view);
    }
}
