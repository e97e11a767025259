/*
 * Completion listener for a remote media load issued for an image; it takes both the dialog
 * context and the failure text from the activity it holds.
 */
package app.listeners;

import com.google.android.gms.common.api.Status;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

import app.mirror.DialogUtils;

import com.google.android.gms.common.api.PendingResult;

/**
 * If the load did not succeed, shows the casting-failed alert. Its button finishes the activity.
 */
public final class ImageActivityCastResultCallback implements PendingResult.StatusListener {

    public final ImageActivity activity;

    public ImageActivityCastResultCallback(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Status status) {
        // A successful status does nothing here.
        if (!status.isSuccess()) {
            ImageActivity context = activity.self;
            String string = activity.getString(R.string.casting_failed);
            // activity.self is the dialog context, and the finishing listener is given the same
            // activity so the alert can close it.
            DialogUtils.showAlert(context, string, new ImageActivityFinishDialogListener(activity));
        }
    }
}
