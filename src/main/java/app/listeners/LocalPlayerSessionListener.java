package app.listeners;

import android.util.Log;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

import app.mirror.DialogUtils;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

// Hands playback over to the cast session once it starts or resumes.
public class LocalPlayerSessionListener implements SessionManagerListener {

    public final LocalPlayerActivity activity;

    public LocalPlayerSessionListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
        Log.i("myLog", "resuming");
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
        // Start failed, ended, resume failed and suspended all hide the cast menu item.
        activity.castMenuItem.setVisible(false);
        DialogUtils.dismissProgress();
        Log.i("myLog", "failed");
    }

    @Override
    public void onSessionStarting(Session session) {
        Log.i("myLog", "starting");
        // Shown here and dismissed in onSessionStarted, or in onSessionStartFailed when the start fails.
        DialogUtils.showProgress(activity.playerActivity, activity.getString(R.string.session_starting_dialog_text));
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        // The cast is unchecked, so a session not of type CastSession throws ClassCastException here.
        activity.castSession = (CastSession) session;
        // The activity finishes before the ad, and LocalPlayerVideoLauncher still reads its
        // mediaType and currentIndex afterwards.
        activity.finish();
        activity.nativeAdManager.showInterstitialAd(activity, new LocalPlayerVideoLauncher(activity));
        DialogUtils.dismissProgress();
        Log.i("myLog", "started");
    }

    @Override
    public void onSessionEnded(Session session, int error) {
        Log.i("myLog", "ended");
        activity.castMenuItem.setVisible(false);
    }

    /**
     * Same handover as onSessionStarted, but the progress dialog is not dismissed.
     */
    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        activity.castSession = (CastSession) session;
        activity.finish();
        activity.nativeAdManager.showInterstitialAd(activity, new LocalPlayerVideoLauncher(activity));
        Log.i("myLog", "resumed");
    }

    @Override
    public void onSessionEnding(Session session) {

    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {
        Log.i("myLog", "resumed failed");
        activity.castMenuItem.setVisible(false);
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {
        activity.castMenuItem.setVisible(false);
    }

}
