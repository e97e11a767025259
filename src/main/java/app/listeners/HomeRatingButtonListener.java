/*
 * Passes each click on the rating button, with its view, to the home screen's onRatingButtonClick,
 * a separate method from the rate-us card's onRateUsClick.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Exit dialog's rating button: this app's store page. */
public final class HomeRatingButtonListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeRatingButtonListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRatingButtonClick(view);
    }
}
