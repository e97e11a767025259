/*
 * Handles the user dragging LocalPlayerActivity's seek bar. Playback pauses when the drag begins,
 * and the position text follows the thumb while the user drags. On release, the player seeks to
 * the chosen position, the remaining time is recomputed and playback resumes.
 */
package app.listeners;

import android.widget.SeekBar;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;

import app.mirror.DialogUtils;

public class LocalPlayerSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final LocalPlayerActivity activity;

    public LocalPlayerSeekListener(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.pausePlayback();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only changes made by the user update the text; progress set from code is ignored here.
        if (fromUser)
            activity.positionText.setText(DialogUtils.formatDuration(progress));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.playerView.seekTo(seekBar.getProgress());
        // For example, a duration of 60000 and a position of 15000 give a remainingMs of 45000.
        activity.remainingMs = activity.durationMs - activity.playerView.getCurrentPosition();
        activity.resumePlayback();
    }
}
