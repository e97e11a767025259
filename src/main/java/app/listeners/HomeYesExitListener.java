/*
 * Passes each click on the exit dialog's yes card, with its view, to the home screen's
 * onYesExitClick, where the leaving happens. This class keeps only that screen.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Exit dialog's yes card: leaves the app. */
public final class HomeYesExitListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeYesExitListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onYesExitClick(view);
    }
}
