/*
 * Sets the cast session volume when the user releases VideoActivity's volume seek bar; the
 * progress and start-tracking callbacks do nothing.
 */
package app.listeners;

import android.widget.SeekBar;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

import java.io.IOException;

public class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoActivity activity;

    public VideoSeekListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // setVolume can throw IOException, which is caught and printed here. As an example, a
        // progress of 40 sends a volume of 0.4.
        try {
            // Pass the bar position to the session as a fraction of 100
            activity.castSession.setVolume((double) activity.volumeSeekBar.getProgress() / 100);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
