/*
 * Passes each click on the Google card, with its view, to the home screen's openGoogle, which does
 * the work; this class keeps only that screen.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Google card: the Google page in the web view. */
public final class HomeGoogleClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeGoogleClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openGoogle(view);
    }
}
