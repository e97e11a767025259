/*
 * Passes each previous-button click, with its view, to LocalPlayerActivity.onPreviousClick. The
 * player logic lives there, and this class keeps only the activity it was built with.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

/**
 * Forwards every click on its view to the activity's onPreviousClick handler.
 */
public final class LocalPlayerPreviousClickListener implements View.OnClickListener {

    public final LocalPlayerActivity activity;

    public LocalPlayerPreviousClickListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onPreviousClick(view);
    }
}
