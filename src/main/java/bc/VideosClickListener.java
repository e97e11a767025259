package bc;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** Videos card: the ad step, then the video folders. */
public final class VideosClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public VideosClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openVideos(view);
    }
}
