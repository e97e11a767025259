/*
 * Closes the local player on click by finishing LocalPlayerActivity; this listener does no other
 * cleanup.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

public class LocalPlayerCloseListener implements View.OnClickListener {

    public final LocalPlayerActivity activity;

    public LocalPlayerCloseListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
