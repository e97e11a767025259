/*
 * Click handler that ends the app from the splash screen's exit dialog.
 */
package listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.SplashScreen;

/** Exit dialog's yes card: leaves the app. */
public final class YesClickListener implements View.OnClickListener {

    public final SplashScreen activity;

    public YesClickListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finishAffinity closes this activity and the activities below it in the same task that
        // share its affinity.
        activity.finishAffinity();
    }
}
