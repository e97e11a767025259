package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

/**
 * Sends every click straight to onNextClick, passing the clicked view through unchanged.
 */
public class LocalPlayerNextClickListener implements View.OnClickListener {

    public final LocalPlayerActivity activity;

    public LocalPlayerNextClickListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onNextClick(v);
    }

}
