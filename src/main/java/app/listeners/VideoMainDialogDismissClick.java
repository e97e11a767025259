package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoMainActivity;

public class VideoMainDialogDismissClick implements View.OnClickListener {

    public final VideoMainActivity activity;
    public final Dialog dialog;

    public VideoMainDialogDismissClick(VideoMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity's confirm step runs first, while the dialog is still showing, and only then
        // does the dialog close.
        activity.onDialogConfirmed();
        dialog.dismiss();
    }

}
