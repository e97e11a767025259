/*
 * Keeps VideoActivity's controls in step with what the Cast receiver reports, as a
 * RemoteMediaClient callback that loadMediaItem registers on the session's client. It works only
 * through fields shared with the activity and SeekCountDownTimer: the one-slot progressTimer
 * array, useFullDuration, remainingMs, progressAnimator, playState and the loading dialog. A
 * playing update creates the countdown only when the slot is empty. A paused update cancels it,
 * empties the slot and clears useFullDuration, so the next playing update builds a fresh timer
 * from remainingMs instead of the whole length.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import android.util.Log;
import android.widget.ProgressBar;

import app.mirror.DialogUtils;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import com.google.android.gms.cast.framework.CastSession;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.TimeUnit;

/**
 * Handles each status update in onStatusUpdated(). It syncs the volume bar, starts the single
 * countdown, dismisses the loading dialog and mirrors play or pause into the play/pause button.
 */
public final class RemoteStatusListener extends RemoteMediaClient.Callback {
    public final VideoActivity activity;
    public final int position;

    public RemoteStatusListener(VideoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onStatusUpdated() {
        CastSession castSession = this.activity.castSession;
        if (castSession != null) {
            ProgressBar volumeBar = this.activity.binding.volumeSeekBar;
            // Current receiver volume, 0 when the device is not connected
            double volume = castSession.getVolume();
            // Cast volume runs from 0.0 to 1.0 and the bar from 0 to 100, so a volume of 0.45 sets
            // progress 45.
            volumeBar.setProgress((int) (volume * 100.0d));
        }
        // Ad playback is excluded, so only the item's own playback dismisses the progress dialog
        // and starts the countdown.
        if (!this.activity.remoteMediaClient.isPlayingAd() && this.activity.remoteMediaClient.isPlaying()) {
            try {
                DialogUtils.dismissProgress();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Full-length mode truncates to whole seconds, e.g. 125,700 ms becomes 125 s, then
            // 125,000 ms. After a pause it resumes from remainingMs, which the last onTick stored.
            long countdownMs = this.activity.useFullDuration ? TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(this.activity.durationMs)) : this.activity.remainingMs;
            // An item of unknown length (0 ms) is not counted down.
            if (this.activity.progressTimer[0] == null && this.activity.durationMs > 0) {
                this.activity.progressTimer[0] = new SeekCountDownTimer(this, countdownMs).start();
            }
        }
        if (this.activity.remoteMediaClient.isBuffering()) {
            Log.i("myLog", "buffering");
        }
        if (!this.activity.remoteMediaClient.isBuffering()) {
            // firstLoad is cleared in loadMediaItem, so the dialog shown in onCreate stays up
            // until an item has actually been sent and is playing without buffering.
            if (!this.activity.firstLoad && this.activity.lottieDialog.isShowing() && this.activity.remoteMediaClient.isPlaying()) {
                Log.i("myLog", "Not buffering");
                this.activity.lottieDialog.dismiss();
            }
        }
        // Emptying the slot lets the next playing update start a new timer, and useFullDuration
        // false makes that timer use the remaining time.
        if (this.activity.remoteMediaClient.isPaused()) {
            // playState 2 means paused and 1 playing, the same values onPlayPauseClick toggles.
            this.activity.playState = 2;
            if (this.activity.progressTimer[0] != null) {
                this.activity.progressTimer[0].cancel();
            }
            this.activity.progressTimer[0] = null;
            if (this.activity.progressAnimator != null) {
                this.activity.progressAnimator.cancel();
            }
            this.activity.useFullDuration = false;

            this.activity.binding.ivPlayPause.setImageResource(R.drawable.ic_play);
            Log.i("myLog", "Paused");
        } else if (this.activity.remoteMediaClient.isPlaying()) {
            this.activity.playState = 1;
            this.activity.binding.ivPlayPause.setImageResource(R.drawable.ic_pause);
        }
    }


}
