/*
 * Passes each click on the images card, with its view, to the home screen's openImages, which does
 * the work; this class keeps only that screen.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Images card: the ad step, then the image folders. */
public final class HomeImagesClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeImagesClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openImages(view);
    }
}
