/*
 * Runs as the callback after the interstitial ad and opens ImageActivity for the image position
 * stored in DialogUtils.pendingPosition, marked as not viewed locally.
 */
package app.listeners;

import android.content.Intent;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

import ads.ActionCallback;
import app.mirror.DialogUtils;

public class ImageActivityLauncher implements ActionCallback {

    public final ImagesFolderFilesSessionListener listener;

    public ImageActivityLauncher(ImagesFolderFilesSessionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAction() {
        // Integer.parseInt turns "4" into 4 under IMAGE_NUMBER and throws NumberFormatException
        // when the text is not a whole number.
        listener.activity.startActivity(
                new Intent(listener.activity.self, ImageActivity.class)
                        .putExtra("IMAGE_NUMBER", Integer.parseInt(DialogUtils.pendingPosition))
                        .putExtra("VIEW_LOCALLY", false)
        );
    }

}
