/*
 * Passes each click on the rate-us card, with its view, to the home screen's onRateUsClick, which
 * does the work; this class keeps only that screen.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Exit dialog's rate-us card: this app's store page. */
public final class HomeRateUsClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeRateUsClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRateUsClick(view);
    }
}
