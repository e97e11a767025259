package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

/**
 * Forwards every click on its view to the activity's onPreviousClick handler.
 */
public final class LocalPlayerClickListener implements View.OnClickListener {

    public final LocalPlayerActivity activity;

    public LocalPlayerClickListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPreviousClick(view);
    }
}
