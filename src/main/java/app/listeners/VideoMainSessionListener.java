/*
 * Reacts to Google Cast session lifecycle callbacks for VideoMainActivity. When a session begins
 * starting, a progress dialog is shown through the static DialogUtils helpers, and a start that
 * succeeds or fails dismisses it. The remaining events only write to the log under the tag myLog,
 * or do nothing. The activity reference is the listener's only state, and it supplies the dialog's
 * context and the localized text.
 */
package app.listeners;

import android.util.Log;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoMainActivity;

import app.mirror.DialogUtils;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

// Logs cast session events and shows a progress dialog while a session starts.
public class VideoMainSessionListener implements SessionManagerListener {

    /**
     * Supplies the self context that the progress dialog is shown in, as well as the string
     * resource for the starting text.
     */
    public final VideoMainActivity activity;

    public VideoMainSessionListener(VideoMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only onSessionStarted in this class dismisses the dialog shown here; the other callbacks just log.
     */
    @Override
    public void onSessionStarting(Session session) {
        DialogUtils.showProgress(activity.self, activity.getString(R.string.session_starting_dialog_text));
        Log.i("myLog", "starting");
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        DialogUtils.dismissProgress();
        Log.i("myLog", "started");
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
        // Dismisses the same dialog as onSessionStarted, so a failed start does not leave the
        // progress dialog on screen.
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
