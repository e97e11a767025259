package app.listeners;

import android.util.Log;

import app.mirror.DialogUtils;

import session.CastSession;
import session.SessionListener;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.AudiosFolderFilesActivity;

/**
 * Session callbacks for the audio folder screen. Only starting and started change the UI; the
 * others just log.
 */
public final class AudiosFolderSessionListener implements SessionListener<CastSession> {

    public final AudiosFolderFilesActivity activity;

    public AudiosFolderSessionListener(AudiosFolderFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDisconnected(CastSession castSession, int i) {}

    @Override
    public final void onEnded(CastSession castSession, int i) {
        Log.i("myLog", "end");
    }

    @Override
    public final void onFailed(CastSession castSession, int i) {
        Log.i("myLog", "fa");
    }

    @Override
    public final void onReady(CastSession castSession) {}

    @Override
    public final void onResumed(CastSession castSession, boolean z) {
        Log.i("myLog", "res");
    }

    @Override
    public final void onResuming(CastSession castSession, String s) {
        Log.i("myLog", "resuming");
    }

    @Override
    public final void onStartFailed(CastSession castSession, int i) {
        Log.i("myLog", "start failed");
    }

    /**
     * The progress dialog is dismissed before the ad is shown.
     */
    @Override
    public final void onStarted(CastSession castSession, String str) {
        DialogUtils.dismissProgress();
        // Without a pending position nothing is launched, because AudioPlaybackStarter would have
        // no index to parse.
        if (DialogUtils.pendingPosition != null) {
            activity.nativeAdLoader.show(activity, new AudioPlaybackStarter(this));
        }
        Log.i("myLog", "started");
    }

    @Override
    public final void onStarting(CastSession castSession) {
        // Paired with the dismissProgress call in onStarted.
        DialogUtils.showProgress(activity.context, activity.getString(R.string.session_starting_dialog_text));
        Log.i("myLog", "starting");
    }
}
