/*
 * Passes each click on the YouTube card, with its view, to the home screen's openYouTube, which
 * does the work; this class keeps only that screen.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** YouTube card: the YouTube page in the web view. */
public final class HomeYoutubeClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeYoutubeClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openYouTube(view);
    }
}
