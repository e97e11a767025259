/*
 * Reacts to Google Cast session lifecycle callbacks for ImageFolderScreen. When a session begins
 * starting, a progress dialog is shown through the static DialogUtils helpers, and a successful or
 * failed start dismisses it. Every other event only logs under the tag myLog, or does nothing. The
 * screen reference is the listener's only state, and it supplies both the dialog's context and the
 * localized text.
 */
package app.listeners;

import android.util.Log;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageFolderScreen;

import app.mirror.DialogUtils;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

// Logs cast session events and shows a progress dialog while a session starts.
public class ImageFolderSessionListener implements SessionManagerListener {

    /**
     * Read both for its screen field, which serves as the dialog context, and for getString.
     */
    public final ImageFolderScreen screen;

    public ImageFolderSessionListener(ImageFolderScreen screen) {
        this.screen = screen;
    }

    /**
     * onSessionStarted and onSessionStartFailed dismiss the dialog shown here; the other callbacks just log.
     */
    @Override
    public void onSessionStarting(Session session) {
        // The context passed is screen.screen, not the ImageFolderScreen object itself.
        DialogUtils.showProgress(screen.screen, screen.getString(R.string.session_starting_dialog_text));
        Log.i("myLog", "starting");
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        DialogUtils.dismissProgress();
        Log.i("myLog", "started");
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
        DialogUtils.dismissProgress();
        Log.i("myLog", "start failed");
    }

    @Override
    public void onSessionEnded(Session session, int error) {
        Log.i("myLog", "end");
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
        Log.i("myLog", "resuming");
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        Log.i("myLog", "res");
    }

    @Override
    public void onSessionEnding(Session session) {

    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {
        Log.i("myLog", "fa");
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {

    }
}
