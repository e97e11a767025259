package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.screenAudioActivity;

public class AudioShowClickListener implements View.OnClickListener {

    public final screenAudioActivity activity;
    public final Dialog dialog;

    public AudioShowClickListener(screenAudioActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The fallback view becomes visible before the dialog closes, and no confirm step runs,
        // unlike AudioMainDialogDismissClick.
        activity.permissionsCardView.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }

}
