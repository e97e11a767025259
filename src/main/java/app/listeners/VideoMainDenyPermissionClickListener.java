package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoMainActivity;

public class VideoMainDenyPermissionClickListener implements View.OnClickListener {

    public final VideoMainActivity activity;
    public final Dialog dialog;

    public VideoMainDenyPermissionClickListener(VideoMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The grant-permissions card becomes visible before the dialog closes, and no permission is
        // requested, unlike VideoMainAllowPermissionClickListener.
        activity.permissionsCardView.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }

}
