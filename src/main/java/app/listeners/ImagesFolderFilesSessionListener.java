/*
 * Reacts to Google Cast session callbacks for ImagesFolderFilesActivity. When a session begins
 * starting, a progress dialog is shown. When the session has started, the dialog is dismissed, and
 * if DialogUtils.pendingPosition holds an earlier chosen image, an interstitial ad is shown
 * through the activity's nativeAdLoader. Its ImageActivityLauncher callback then opens that image.
 * A failed start only dismisses the dialog, and the remaining events log under myLog or do
 * nothing.
 */
package app.listeners;

import android.util.Log;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImagesFolderFilesActivity;

import app.mirror.DialogUtils;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

// Logs cast session events; once a session starts, opens the pending image after the ad.
public class ImagesFolderFilesSessionListener implements SessionManagerListener {

    public final ImagesFolderFilesActivity activity;

    public ImagesFolderFilesSessionListener(ImagesFolderFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionStarting(Session session) {
        // Shows the shared DialogUtils progress dialog; onSessionStarted dismisses it before any ad is shown.
        DialogUtils.showProgress(activity.self, activity.getString(R.string.session_starting_dialog_text));
        Log.i("myLog", "starting");
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        DialogUtils.dismissProgress();
        // When pendingPosition is null, no image is waiting, so neither the ad nor ImageActivity
        // follows. The launcher is given this listener so it can reach the activity.
        if (DialogUtils.pendingPosition != null)
            activity.nativeAdLoader.showInterstitialAd(activity, new ImageActivityLauncher(this));
        Log.i("myLog", "started");
    }

    @Override
    public void onSessionStartFailed(Session session, int error) {
        // Dismisses the dialog without showing an ad or opening any image.
        DialogUtils.dismissProgress();
        Log.i("myLog", "start failed");
    }

    @Override
    public void onSessionEnded(Session session, int error) {
        Log.i("myLog", "end");
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
        Log.i("myLog", "resuming");
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        Log.i("myLog", "res");
    }

    @Override
    public void onSessionEnding(Session session) {

    }

    @Override
    public void onSessionResumeFailed(Session session, int error) {
        Log.i("myLog", "fa");
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {

    }

}
