/*
 * Ad callback that opens LocalPlayerActivity for the VideoActivity's current item, so playback
 * moves to the local player.
 */
package app.listeners;

import android.content.Intent;

import ads.ActionCallback;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

public final class VideoActivityPlaybackStarter implements ActionCallback {

    public final VideoActivity activity;

    public VideoActivityPlaybackStarter(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // mediaType 1 sends the index under "AUDIO_NUMBER" and any other value under
        // "VIDEO_NUMBER"; currentIndex is read when onAction runs, so mediaType 1 with index 3
        // gives AUDIO_NUMBER=3.
        activity.startActivity(new Intent(activity.self, LocalPlayerActivity.class).putExtra(activity.mediaType == 1 ? "AUDIO_NUMBER" : "VIDEO_NUMBER", activity.currentIndex));
    }
}
