/*
 * Drives the seek bar and elapsed-time text while the receiver plays, and applies the repeat mode
 * when the countdown runs out. RemoteStatusListener creates it with either the item's full length
 * or the time left, ticking once per second. Each tick reads the receiver's approximate position,
 * animates the bar to that percentage and stores the time left in remainingMs so a paused
 * countdown can resume. On finish, mode 2 reloads the current item, mode 3 moves to the next one
 * and wraps to index 0 after the last, and any other mode does nothing.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.view.animation.LinearInterpolator;

import app.mirror.DialogUtils;

import com.google.android.gms.cast.MediaLoadRequestData;

public final class SeekCountDownTimer extends CountDownTimer {
    public final RemoteStatusListener outer;

    public SeekCountDownTimer(RemoteStatusListener statusListener, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.outer = statusListener;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Progress comes from the client's position estimate, not from the timer, so the bar
        // follows the receiver even when the countdown and playback drift apart.
        long positionMs = outer.activity.remoteMediaClient.getApproximateStreamPosition();
        outer.activity.progressAnimator = ObjectAnimator.ofInt(outer.activity.durationSeekBar, "progress", outer.activity.computeProgress(positionMs, outer.activity.durationMs));
        outer.activity.progressAnimator.setDuration(1400);
        outer.activity.progressAnimator.setInterpolator(new LinearInterpolator());
        outer.activity.progressAnimator.start();
        outer.activity.durationSeekBar.setProgress(outer.activity.computeProgress(positionMs, outer.activity.durationMs));
        outer.activity.startTimeText.setText(DialogUtils.formatDuration(positionMs));
        // Stored for RemoteStatusListener: pausing with 42,000 ms left makes the next countdown
        // 42,000 ms long.
        outer.activity.remainingMs = millisUntilFinished;
    }

    @Override
    public final void onFinish() {
        if (outer.activity.modeIndex == 2) {
            // Emptying the slot lets RemoteStatusListener's null check start a new timer once the
            // reloaded item plays, and useFullDuration true makes that timer span the whole item.
            outer.activity.progressTimer[0].cancel();
            outer.activity.progressTimer[0] = null;
            if (outer.activity.progressAnimator != null) {
                outer.activity.progressAnimator.cancel();
            }
            outer.activity.useFullDuration = true;
            outer.activity.durationSeekBar.setProgress(0);
            // Sends the same item through the same client with autoplay, so the listener already
            // registered on it picks up the new playback.
            outer.activity.remoteMediaClient.load(new MediaLoadRequestData.Builder().setMediaInfo(outer.activity.createMediaInfo(outer.activity.mediaItems.get(outer.activity.currentIndex).path)).setAutoplay(true).setCurrentTime(-1L).build());
        } else if (outer.activity.modeIndex == 3) {
            outer.activity.progressTimer[0].cancel();
            outer.activity.progressTimer[0] = null;
            if (outer.activity.progressAnimator != null) {
                outer.activity.progressAnimator.cancel();
            }
            outer.activity.useFullDuration = true;
            outer.activity.durationSeekBar.setProgress(0);
            // With 5 items, index 2 advances to 3, while index 4 wraps to 0. The index is updated
            // before loading, so loadMediaItem reads the new item.
            if (outer.activity.currentIndex != outer.activity.mediaItems.size() - 1) {

                outer.activity.loadMediaItem(++outer.activity.currentIndex);
            } else if (outer.activity.currentIndex == outer.activity.mediaItems.size() - 1) {
                outer.activity.currentIndex = 0;
                outer.activity.loadMediaItem(0);
            }
        }
    }
}
