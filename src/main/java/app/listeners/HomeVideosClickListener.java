/*
 * Passes each click on the videos card, with its view, to the home screen's openVideos, which does
 * the work; this class keeps only that screen.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Videos card: the ad step, then the video folders. */
public final class HomeVideosClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeVideosClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openVideos(view);
    }
}
