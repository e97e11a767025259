package app.listeners;

import android.util.Log;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

import app.mirror.DialogUtils;
import h6.d_2;
import h6.g_2;
import h6.i_2;

// Hands playback over to the cast session once it starts or resumes.
public class LocalPlayerSessionListener implements i_2 {

    public final LocalPlayerActivity activity;

    public LocalPlayerSessionListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void n(g_2 session, String s) {
        Log.i("myLog", "resuming");
    }

    @Override
    public void h(g_2 session, int i) {
        // h, c, i and q all hide the cast menu item.
        activity.castMenuItem.setVisible(false);
        DialogUtils.dismissProgress();
        Log.i("myLog", "failed");
    }

    @Override
    public void k(g_2 session) {
        Log.i("myLog", "starting");
        // Shown here and dismissed in o, or in h when the start fails.
        DialogUtils.showProgress(activity.playerActivity, activity.getString(R.string.session_starting_dialog_text));
    }

    @Override
    public void o(g_2 session, String s) {
        // The cast is unchecked, so a session not of type d_2 throws ClassCastException here.
        activity.castSession = (d_2) session;
        // The activity finishes before the ad, and LocalPlayerVideoLauncher still reads its
        // mediaType and currentIndex afterwards.
        activity.finish();
        activity.nativeAdManager.showInterstitialAd(activity, new LocalPlayerVideoLauncher(activity));
        DialogUtils.dismissProgress();
        Log.i("myLog", "started");
    }

    @Override
    public void c(g_2 session, int i) {
        Log.i("myLog", "ended");
        activity.castMenuItem.setVisible(false);
    }

    /**
     * Same handover as o, but the progress dialog is not dismissed.
     */
    @Override
    public void j(g_2 session, boolean b) {
        activity.castSession = (d_2) session;
        activity.finish();
        activity.nativeAdManager.showInterstitialAd(activity, new LocalPlayerVideoLauncher(activity));
        Log.i("myLog", "resumed");
    }

    @Override
    public void g(g_2 session) {

    }

    @Override
    public void i(g_2 session, int i) {
        Log.i("myLog", "resumed failed");
        activity.castMenuItem.setVisible(false);
    }

    @Override
    public void q(g_2 session, int i) {
        activity.castMenuItem.setVisible(false);
    }

}
