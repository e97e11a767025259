package bc;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Exit dialog's rate-us card: this app's store page. */
public final class RateUsClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public RateUsClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$exitDialogBox$10$HSMainActivity(view);
    }
}
