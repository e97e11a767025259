/*
 * Follows the cast session lifecycle for the audio-folder screen. A progress dialog is shown while
 * a session starts and dismissed whether the start succeeds or fails. After a successful start, if
 * DialogUtils.pendingPosition holds a chosen item, the activity's nativeAdLoader shows an
 * interstitial ad with an AudioPlaybackStarter as its callback, and that callback opens playback
 * for the item. Resume and end events are only logged under the "myLog" tag, and suspend and
 * ending events do nothing.
 */
package app.listeners;

import android.util.Log;

import app.mirror.DialogUtils;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.AudiosFolderFilesActivity;

public final class AudiosFolderSessionListener implements SessionManagerListener {

    public final AudiosFolderFilesActivity activity;

    public AudiosFolderSessionListener(AudiosFolderFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionSuspended(Session session, int reason) {}

    @Override
    public final void onSessionEnded(Session session, int error) {
        Log.i("myLog", "end");
    }

    @Override
    public final void onSessionResumeFailed(Session session, int error) {
        Log.i("myLog", "fa");
    }

    @Override
    public final void onSessionEnding(Session session) {}

    @Override
    public final void onSessionResumed(Session session, boolean wasSuspended) {
        Log.i("myLog", "res");
    }

    @Override
    public final void onSessionResuming(Session session, String sessionId) {
        Log.i("myLog", "resuming");
    }

    @Override
    public final void onSessionStartFailed(Session session, int error) {
        DialogUtils.dismissProgress();
        Log.i("myLog", "start failed");
    }

    @Override
    public final void onSessionStarted(Session session, String sessionId) {
        DialogUtils.dismissProgress();
        // A null pendingPosition means no item was chosen before the session started, so this
        // listener shows no ad and starts nothing.
        if (DialogUtils.pendingPosition != null) {
            // The starter reads pendingPosition again when its callback runs, so the value it
            // parses is the one held at that moment.
            activity.nativeAdLoader.showInterstitialAd(activity, new AudioPlaybackStarter(this));
        }
        Log.i("myLog", "started");
    }

    @Override
    public final void onSessionStarting(Session session) {
        // Paired with the dismissProgress calls in onSessionStarted and onSessionStartFailed.
        DialogUtils.showProgress(activity.self, activity.getString(R.string.session_starting_dialog_text));
        Log.i("myLog", "starting");
    }
}
