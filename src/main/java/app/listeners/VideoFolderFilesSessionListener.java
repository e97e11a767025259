package app.listeners;

import android.util.Log;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoFolderFilesActivity;

import app.mirror.DialogUtils;
import h6.g_2;
import h6.i_2;

// Logs cast session events; once a session starts, opens the pending video after the ad.
public class VideoFolderFilesSessionListener implements i_2 {

    /**
     * VideoActivityLauncher reaches activity.self and startActivity through this field.
     */
    public final VideoFolderFilesActivity activity;

    public VideoFolderFilesSessionListener(VideoFolderFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void k(g_2 session) {
        // Shows the shared DialogUtils progress dialog; o dismisses it before any ad is shown.
        DialogUtils.showProgress(activity.self, activity.getString(R.string.session_starting_dialog_text));
        Log.i("myLog", "starting");
    }

    @Override
    public void o(g_2 session, String s) {
        DialogUtils.dismissProgress();
        // Without a pending position nothing opens, and this null check keeps
        // VideoActivityLauncher from parsing null.
        if (DialogUtils.pendingPosition != null)
            activity.nativeAdLoader.showInterstitialAd(activity, new VideoActivityLauncher(this));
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
