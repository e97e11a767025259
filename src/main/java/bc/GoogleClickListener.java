package bc;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Google card: the Google page in the web view. */
public final class GoogleClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public GoogleClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openGoogle(view);
    }
}
