package app.listeners;

import android.util.Log;

import app.mirror.DialogUtils;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

/**
 * Session callbacks for VideoActivity. Ended, failed and start-failed all go through the same
 * handleSessionEnd path.
 */
public final class VideoActivitySessionListener implements SessionManagerListener<CastSession> {

    public final VideoActivity activity;

    public VideoActivitySessionListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionSuspended(CastSession castSession, int i) {}

    @Override
    public final void onSessionEnded(CastSession castSession, int i) {
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "end");
    }

    @Override
    public final void onSessionResumeFailed(CastSession castSession, int i) {
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "fa");
    }

    @Override
    public final void onSessionEnding(CastSession castSession) {}

    @Override
    public final void onSessionResumed(CastSession castSession, boolean z) {
        // A resumed session is stored, but casting is not restarted here.
        activity.castSession = castSession;
        Log.i("myLog", "res");
    }

    @Override
    public final void onSessionResuming(CastSession castSession, String s) {
        Log.i("myLog", "resuming");
    }

    @Override
    public final void onSessionStartFailed(CastSession castSession, int i) {
        DialogUtils.dismissProgress();
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "start failed");
    }

    @Override
    public final void onSessionStarted(CastSession castSession, String str) {
        // The session is stored before loadMediaItem so the activity field already holds it when
        // casting begins.
        activity.castSession = castSession;
        // Casting restarts at whatever currentIndex holds when the session starts.
        activity.loadMediaItem(activity.currentIndex);
        Log.i("myLog", "started");
    }

    @Override
    public final void onSessionStarting(CastSession castSession) {
        Log.i("myLog", "starting");
        DialogUtils.showProgress(activity.self, activity.getString(R.string.session_starting_dialog_text));
    }
}
