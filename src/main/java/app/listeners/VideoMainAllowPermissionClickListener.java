package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoMainActivity;

public class VideoMainAllowPermissionClickListener implements View.OnClickListener {

    public final VideoMainActivity activity;
    public final Dialog dialog;

    public VideoMainAllowPermissionClickListener(VideoMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The permission request runs first, while the dialog is still showing, and only then does
        // the dialog close.
        activity.requestStoragePermissions();
        dialog.dismiss();
    }

}
