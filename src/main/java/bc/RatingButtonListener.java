package bc;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Exit dialog's rating button: this app's store page. */
public final class RatingButtonListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public RatingButtonListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$exitDialogBox$11$HSMainActivity(view);
    }
}
