package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

/**
 * Sends every click straight to onPlayerAreaClick, passing the clicked view through unchanged.
 */
public class LocalPlayerAreaClickListener implements View.OnClickListener {

    public final LocalPlayerActivity activity;

    public LocalPlayerAreaClickListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPlayerAreaClick(v);
    }
}
