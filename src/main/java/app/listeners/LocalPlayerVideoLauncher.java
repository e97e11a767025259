package app.listeners;

import android.content.Intent;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

import ads.ActionCallback;

public class LocalPlayerVideoLauncher implements ActionCallback {

    public final LocalPlayerActivity activity;

    public LocalPlayerVideoLauncher(LocalPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        // mediaType 1 sends the position under AUDIO_NUMBER and any other value under
        // VIDEO_NUMBER; both open VideoActivity with activity.playerActivity as context.
        activity.startActivity(new Intent(activity.playerActivity, VideoActivity.class).putExtra(activity.mediaType == 1 ? "AUDIO_NUMBER" : "VIDEO_NUMBER", activity.currentIndex));
    }

}
