package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

/**
 * Sends every click straight to onStopClick, passing the clicked view through unchanged.
 */
public class LocalPlayerStopClickListener implements View.OnClickListener {

    public final LocalPlayerActivity activity;

    public LocalPlayerStopClickListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onStopClick(v);
    }

}
