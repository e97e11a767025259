/*
 * Resets LocalPlayerActivity's playback controls when the MediaPlayer reports that the media has
 * finished. It stops the countdown timer and the progress animation, rewinds the seek bar and
 * position text to zero, and switches the button to the play icon.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

import app.mirror.DialogUtils;

public class LocalPlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    public final LocalPlayerActivity activity;

    public LocalPlayerCompletionListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // countDownTimers[0] must hold a timer here, or cancel throws NullPointerException; the slot
        // is cleared afterwards.
        activity.countDownTimers[0].cancel();
        activity.countDownTimers[0] = null;
        // progressAnimator may be null, so it is cancelled only when one exists.
        if (activity.progressAnimator != null)
            activity.progressAnimator.cancel();
        activity.seekBar.setProgress(0);
        activity.positionText.setText(DialogUtils.formatDuration(0));
        // playState and fromStart are left at 2 and true for the activity's own play handling to
        // read.
        activity.playState = 2;
        activity.binding.ivPlayPause.setImageResource(R.drawable.ic_play);
        activity.fromStart = true;
    }

}
