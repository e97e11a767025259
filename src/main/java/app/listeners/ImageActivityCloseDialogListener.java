/*
 * Dialog click handler that closes its ImageActivity; the pressed button and the dialog are not
 * examined, so every button wired to it has the same effect.
 */
package app.listeners;

import android.content.DialogInterface;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

public final class ImageActivityCloseDialogListener implements DialogInterface.OnClickListener {

    public final ImageActivity activity;

    public ImageActivityCloseDialogListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
