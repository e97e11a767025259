/*
 * Passes each click on the audios card, with its view, to the home screen's openAudio, which does
 * the work; this class keeps only that screen.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Audios card: the ad step, then the audio folders. */
public final class HomeAudiosClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeAudiosClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAudio(view);
    }
}
