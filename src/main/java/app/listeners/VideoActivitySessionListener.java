/*
 * Keeps VideoActivity in step with the cast session lifecycle. A starting session shows a progress
 * dialog, and a failed start dismisses it. A started or resumed session is stored in the
 * activity's castSession field, and a start also loads the current item through loadMediaItem. An
 * ended session, a failed resume and a failed start all run the same
 * VideoActivity.handleSessionEnd cleanup. Suspend and ending events do nothing, and the remaining
 * events are only logged under "myLog".
 */
package app.listeners;

import android.util.Log;

import app.mirror.DialogUtils;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

public final class VideoActivitySessionListener implements SessionManagerListener<CastSession> {

    public final VideoActivity activity;

    public VideoActivitySessionListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionSuspended(CastSession session, int reason) {}

    @Override
    public final void onSessionEnded(CastSession session, int error) {
        // Shared cleanup for every way a session can stop, so the activity handles an end and a
        // failed resume alike.
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "end");
    }

    @Override
    public final void onSessionResumeFailed(CastSession session, int error) {
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "fa");
    }

    @Override
    public final void onSessionEnding(CastSession session) {}

    @Override
    public final void onSessionResumed(CastSession session, boolean wasSuspended) {
        // Resuming only restores the session reference; unlike onSessionStarted it does not reload
        // the current item.
        activity.castSession = session;
        Log.i("myLog", "res");
    }

    @Override
    public final void onSessionResuming(CastSession session, String sessionId) {
        Log.i("myLog", "resuming");
    }

    @Override
    public final void onSessionStartFailed(CastSession session, int error) {
        // Closes the progress dialog opened in onSessionStarting, then runs the same cleanup as an
        // ended session.
        DialogUtils.dismissProgress();
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "start failed");
    }

    @Override
    public final void onSessionStarted(CastSession session, String sessionId) {
        // The session is stored before loadMediaItem so the activity field already holds it when
        // casting begins.
        activity.castSession = session;
        // Casting restarts at whatever currentIndex holds when the session starts.
        activity.loadMediaItem(activity.currentIndex);
        Log.i("myLog", "started");
    }

    @Override
    public final void onSessionStarting(CastSession session) {
        Log.i("myLog", "starting");
        // The dialog uses activity.self as its context and the session_starting_dialog_text string
        // as its message.
        DialogUtils.showProgress(activity.self, activity.getString(R.string.session_starting_dialog_text));
    }
}
