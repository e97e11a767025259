package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

/**
 * Sends every click straight to onPlayPauseClick, passing the clicked view through unchanged.
 */
public class LocalPlayerPlayPauseClickListener implements View.OnClickListener {

    public final LocalPlayerActivity activity;

    public LocalPlayerPlayPauseClickListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPlayPauseClick(v);
    }
}
