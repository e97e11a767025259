/*
 * Passes each click on the settings card, with its view, to the home screen's openSettingCard,
 * which does the work; this class keeps only that screen.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Settings card: the ad step, then the settings screen. */
public final class HomeSettingClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public HomeSettingClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openSettingCard(view);
    }
}
