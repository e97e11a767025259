/*
 * Click handler that keeps the splash screen it was made with and calls its openAppStore on any
 * click; the clicked view is ignored.
 */
package listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.SplashScreen;

/** Exit dialog's rating button: this app's store page. */
public final class RatingButtonClickListener implements View.OnClickListener {

    public final SplashScreen activity;

    public RatingButtonClickListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAppStore();
    }
}
