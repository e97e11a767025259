/*
 * Same behaviour as the rating button handler: any click on its view calls openAppStore on the
 * stored splash screen, whichever view fired.
 */
package listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.SplashScreen;

/** Exit dialog's rate-us card: this app's store page. */
public final class SplashRateUsClickListener implements View.OnClickListener {

    public final SplashScreen activity;

    public SplashRateUsClickListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAppStore();
    }
}
