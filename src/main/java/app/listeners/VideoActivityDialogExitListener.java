/*
 * Dialog button handler that finishes the VideoActivity it holds; the dialog and the which
 * argument are ignored, so any button it is attached to closes the screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

public final class VideoActivityDialogExitListener implements DialogInterface.OnClickListener {

    public final VideoActivity activity;

    public VideoActivityDialogExitListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
