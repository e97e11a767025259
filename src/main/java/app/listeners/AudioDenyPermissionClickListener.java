package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.screenAudioActivity;

public class AudioDenyPermissionClickListener implements View.OnClickListener {

    public final screenAudioActivity activity;
    public final Dialog dialog;

    public AudioDenyPermissionClickListener(screenAudioActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The grant-permissions card becomes visible before the dialog closes, and no permission is
        // requested, unlike AudioAllowPermissionClickListener.
        activity.permissionsCardView.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }

}
