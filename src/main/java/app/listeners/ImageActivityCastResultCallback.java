package app.listeners;

import com.google.android.gms.common.api.Status;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

import app.mirror.DialogUtils;

import result.PendingResult;

/**
 * If J() is false, shows the casting-failed alert. Its button finishes the activity.
 */
public final class ImageActivityCastResultCallback implements PendingResult.ResultCallback {

    public final ImageActivity activity;

    public ImageActivityCastResultCallback(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Status status) {
        if (!status.J()) {
            ImageActivity context = activity.context;
            String string = activity.getString(R.string.casting_failed);
            DialogUtils.showAlertDialog(context, string, new ImageActivityFinishDialogListener(activity));
        }
    }
}
