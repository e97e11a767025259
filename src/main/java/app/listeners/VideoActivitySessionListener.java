package app.listeners;

import android.util.Log;

import app.mirror.DialogUtils;

import session.CastSession;
import session.SessionListener;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

/**
 * Session callbacks for VideoActivity. Ended, failed and start-failed all go through the same
 * handleSessionEnd path.
 */
public final class VideoActivitySessionListener implements SessionListener<CastSession> {

    public final VideoActivity activity;

    public VideoActivitySessionListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDisconnected(CastSession castSession, int i) {}

    @Override
    public final void onEnded(CastSession castSession, int i) {
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "end");
    }

    @Override
    public final void onFailed(CastSession castSession, int i) {
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "fa");
    }

    @Override
    public final void onReady(CastSession castSession) {}

    @Override
    public final void onResumed(CastSession castSession, boolean z) {
        // A resumed session is stored, but casting is not restarted here.
        activity.castSession = castSession;
        Log.i("myLog", "res");
    }

    @Override
    public final void onResuming(CastSession castSession, String s) {
        Log.i("myLog", "resuming");
    }

    @Override
    public final void onStartFailed(CastSession castSession, int i) {
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "start failed");
    }

    @Override
    public final void onStarted(CastSession castSession, String str) {
        // The session is stored before startCasting so the activity field already holds it when
        // casting begins.
        activity.castSession = castSession;
        // Casting restarts at whatever currentPosition holds when the session starts.
        activity.startCasting(activity.currentPosition);
        Log.i("myLog", "started");
    }

    @Override
    public final void onStarting(CastSession castSession) {
        Log.i("myLog", "starting");
        DialogUtils.showProgress(activity.context, activity.getString(R.string.session_starting_dialog_text));
    }
}
