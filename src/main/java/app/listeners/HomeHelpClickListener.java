/*
 * Passes each click on the help icon, with its view, to the home screen's openUserGuide, which
 * does the work; this class keeps only that screen.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Help icon: the ad step, then the user guide. */
public final class HomeHelpClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeHelpClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openUserGuide(view);
    }
}
