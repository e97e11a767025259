package listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.SplashScreen;

/** Exit dialog's rate-us card: this app's store page. */
public final class RateUsClickListener2 implements View.OnClickListener {

    public final SplashScreen activity;

    public RateUsClickListener2(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAppStore();
    }
}
