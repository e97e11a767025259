/*
 * Mirrors Cast framework session events onto fields of the ImageActivity it was built with:
 * castSession, viewLocally and the binding's ivCastToTV icon. Each callback that does anything
 * logs its stage under the tag myLog. Starting, start failure, resuming and resume failure only
 * log, while ending and suspension do nothing at all.
 */
package cast;

import android.util.Log;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

/**
 * ImageActivity's session listener. A started session is kept (the cast-to-TV icon shows while
 * viewing locally); an ended one hides that icon and goes through ImageActivity.handleSessionEnd.
 */
public final class CastSessionListener implements SessionManagerListener<CastSession> {

    public final ImageActivity activity;

    public CastSessionListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionStarting(CastSession session) {
        Log.i("myLog", "starting");
    }

    @Override
    public void onSessionStarted(CastSession session, String sessionId) {
        // The session is stored whether or not the icon is shown; viewLocally only decides the
        // icon.
        activity.castSession = session;
        if (activity.viewLocally) activity.binding.ivCastToTV.setVisibility(View.VISIBLE);
        Log.i("myLog", "started");
    }

    @Override
    public void onSessionStartFailed(CastSession session, int error) {
        Log.i("myLog", "start failed");
    }

    @Override
    public void onSessionEnded(CastSession session, int error) {
        // The icon is hidden before handleSessionEnd runs, whatever the error code.
        activity.binding.ivCastToTV.setVisibility(View.GONE);
        ImageActivity.Companion.handleSessionEnd(activity);
        Log.i("myLog", "end");
    }

    @Override
    public void onSessionResuming(CastSession session, String sessionId) {
        Log.i("myLog", "resuming");
    }

    @Override
    public void onSessionResumed(CastSession session, boolean wasSuspended) {
        // A resumed session replaces castSession but leaves the icon's visibility as it was.
        activity.castSession = session;
        Log.i("myLog", "res");
    }

    /**
     * Nothing happens here; cleanup waits for onSessionEnded.
     */
    @Override
    public void onSessionEnding(CastSession session) {
    }

    @Override
    public void onSessionResumeFailed(CastSession session, int error) {
        Log.i("myLog", "resumed failed");
    }

    @Override
    public void onSessionSuspended(CastSession session, int reason) {
    }
}
