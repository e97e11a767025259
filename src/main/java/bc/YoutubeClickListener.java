package bc;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.MainHomeScreen;

/** YouTube card: the YouTube page in the web view. */
public final class YoutubeClickListener implements View.OnClickListener {

    public final MainHomeScreen activity;

    public YoutubeClickListener(MainHomeScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openYouTube(view);
    }
}
