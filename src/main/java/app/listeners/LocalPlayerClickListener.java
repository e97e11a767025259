package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

/**
 * Forwards every click on its view to the activity's _lambda$init$9$HSLocalPlayerActivity handler.
 */
public final class LocalPlayerClickListener implements View.OnClickListener {

    public final LocalPlayerActivity activity;

    public LocalPlayerClickListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity._lambda$init$9$HSLocalPlayerActivity(view);
    }
}
