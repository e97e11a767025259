package app.listeners;

import android.util.Log;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoMainActivity;

import app.mirror.DialogUtils;
import h6.g_2;
import h6.i_2;

// Logs cast session events and shows a progress dialog while a session starts.
public class VideoMainSessionListener implements i_2 {

    public final VideoMainActivity activity;

    public VideoMainSessionListener(VideoMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Only o in this class dismisses the dialog shown here; the other callbacks just log.
     */
    @Override
    public void k(g_2 session) {
        // Uses activity.self as the dialog context and takes the text from the activity.
        DialogUtils.showProgress(activity.self, activity.getString(R.string.session_starting_dialog_text));
        Log.i("myLog", "starting");
    }

    @Override
    public void o(g_2 session, String s) {
        DialogUtils.dismissProgress();
        Log.i("myLog", "started");
    }

    @Override
    public void h(g_2 session, int i) {
        DialogUtils.dismissProgress();
        Log.i("myLog", "start failed");
    }

    @Override
    public void c(g_2 session, int i) {
        Log.i("myLog", "end");
    }

    @Override
    public void n(g_2 session, String s) {
        Log.i("myLog", "resuming");
    }

    @Override
    public void j(g_2 session, boolean b) {
        Log.i("myLog", "res");
    }

    @Override
    public void g(g_2 session) {

    }

    @Override
    public void i(g_2 session, int i) {
        Log.i("myLog", "fa");
    }

    @Override
    public void q(g_2 session, int i) {

    }

}
