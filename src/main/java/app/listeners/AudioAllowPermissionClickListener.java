package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.screenAudioActivity;

public class AudioAllowPermissionClickListener implements View.OnClickListener {

    public final screenAudioActivity activity;
    public final Dialog dialog;

    public AudioAllowPermissionClickListener(screenAudioActivity activity, Dialog dialog) {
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
