/*
 * Hides the player controls when run by calling setControlsVisible(false), then clears the
 * activity's controlsVisible flag to match.
 */
package app.listeners;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

public class LocalPlayerResetRunnable implements Runnable {

    public final LocalPlayerActivity activity;

    public LocalPlayerResetRunnable(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setControlsVisible(false);
        activity.controlsVisible = false;
    }

}
