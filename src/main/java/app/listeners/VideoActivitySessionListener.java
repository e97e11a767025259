package app.listeners;

import android.util.Log;

import app.mirror.DialogUtils;

import h6.d_2;
import h6.i_2;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

/**
 * Session callbacks for VideoActivity. Ended, failed and start-failed all go through the same
 * handleSessionEnd path.
 */
public final class VideoActivitySessionListener implements i_2<d_2> {

    public final VideoActivity activity;

    public VideoActivitySessionListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void q(d_2 castSession, int i) {}

    @Override
    public final void c(d_2 castSession, int i) {
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "end");
    }

    @Override
    public final void i(d_2 castSession, int i) {
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "fa");
    }

    @Override
    public final void g(d_2 castSession) {}

    @Override
    public final void j(d_2 castSession, boolean z) {
        // A resumed session is stored, but casting is not restarted here.
        activity.castSession = castSession;
        Log.i("myLog", "res");
    }

    @Override
    public final void n(d_2 castSession, String s) {
        Log.i("myLog", "resuming");
    }

    @Override
    public final void h(d_2 castSession, int i) {
        DialogUtils.dismissProgress();
        VideoActivity.handleSessionEnd(activity);
        Log.i("myLog", "start failed");
    }

    @Override
    public final void o(d_2 castSession, String str) {
        // The session is stored before loadMediaItem so the activity field already holds it when
        // casting begins.
        activity.castSession = castSession;
        // Casting restarts at whatever currentIndex holds when the session starts.
        activity.loadMediaItem(activity.currentIndex);
        Log.i("myLog", "started");
    }

    @Override
    public final void k(d_2 castSession) {
        Log.i("myLog", "starting");
        DialogUtils.showProgress(activity.self, activity.getString(R.string.session_starting_dialog_text));
    }
}
