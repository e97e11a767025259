package bc;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Exit dialog's yes card: leaves the app. */
public final class YesExitListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public YesExitListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$exitDialogBox$13$HSMainActivity(view);
    }
}
