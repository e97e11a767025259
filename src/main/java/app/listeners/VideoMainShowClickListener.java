package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoMainActivity;

public class VideoMainShowClickListener implements View.OnClickListener {

    public final VideoMainActivity activity;
    public final Dialog dialog;

    public VideoMainShowClickListener(VideoMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The fallback view becomes visible before the dialog closes, and no confirm step runs,
        // unlike VideoMainDialogDismissClick.
        activity.fallbackView.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }

}
