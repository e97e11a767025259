/*
 * Runs as the callback after the interstitial ad and opens VideoActivity for the position stored
 * in DialogUtils.pendingPosition.
 */
package app.listeners;

import android.content.Intent;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

import ads.ActionCallback;
import app.mirror.DialogUtils;

public class VideoActivityLauncher implements ActionCallback {

    public final VideoFolderFilesSessionListener listener;

    public VideoActivityLauncher(VideoFolderFilesSessionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction() {
        // parseInt turns "2" into 2 under VIDEO_NUMBER and throws NumberFormatException for text
        // that is not a whole number.
        listener.activity.startActivity(
                new Intent(listener.activity.self, VideoActivity.class)
                        .putExtra("VIDEO_NUMBER", Integer.parseInt(DialogUtils.pendingPosition))
        );
    }

}
