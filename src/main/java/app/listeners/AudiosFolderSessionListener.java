package app.listeners;

import android.util.Log;

import app.mirror.DialogUtils;

import h6.g_2;
import h6.i_2;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.AudiosFolderFilesActivity;

/**
 * Session callbacks for the audio folder screen. Only starting and started change the UI; the
 * others just log.
 */
public final class AudiosFolderSessionListener implements i_2 {

    public final AudiosFolderFilesActivity activity;

    public AudiosFolderSessionListener(AudiosFolderFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void q(g_2 castSession, int i) {}

    @Override
    public final void c(g_2 castSession, int i) {
        Log.i("myLog", "end");
    }

    @Override
    public final void i(g_2 castSession, int i) {
        Log.i("myLog", "fa");
    }

    @Override
    public final void g(g_2 castSession) {}

    @Override
    public final void j(g_2 castSession, boolean z) {
        Log.i("myLog", "res");
    }

    @Override
    public final void n(g_2 castSession, String s) {
        Log.i("myLog", "resuming");
    }

    @Override
    public final void h(g_2 castSession, int i) {
        DialogUtils.dismissProgress();
        Log.i("myLog", "start failed");
    }

    /**
     * The progress dialog is dismissed before the ad is shown.
     */
    @Override
    public final void o(g_2 castSession, String str) {
        DialogUtils.dismissProgress();
        // Without a pending position nothing is launched, because AudioPlaybackStarter would have
        // no index to parse.
        if (DialogUtils.pendingPosition != null) {
            activity.nativeAdLoader.showInterstitialAd(activity, new AudioPlaybackStarter(this));
        }
        Log.i("myLog", "started");
    }

    @Override
    public final void k(g_2 castSession) {
        // Paired with the dismissProgress calls in o (started) and h (start failed).
        DialogUtils.showProgress(activity.self, activity.getString(R.string.session_starting_dialog_text));
        Log.i("myLog", "starting");
    }
}
