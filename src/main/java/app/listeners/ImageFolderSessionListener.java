package app.listeners;

import android.util.Log;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageFolderScreen;

import app.mirror.DialogUtils;
import h6.g_2;
import h6.i_2;

// Logs cast session events and shows a progress dialog while a session starts.
public class ImageFolderSessionListener implements i_2 {

    public final ImageFolderScreen screen;

    public ImageFolderSessionListener(ImageFolderScreen screen) {
        this.screen = screen;
    }

    /**
     * o and h dismiss the dialog shown here; the other callbacks just log.
     */
    @Override
    public void k(g_2 session) {
        // The dialog takes the screen's own screen field as context, while the text comes from the
        // screen itself.
        DialogUtils.showProgress(screen.screen, screen.getString(R.string.session_starting_dialog_text));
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
