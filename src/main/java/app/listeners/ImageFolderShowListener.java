package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageFolderScreen;

/**
 * Shows the permission layout (0 is View.VISIBLE), then dismisses the dialog without requesting
 * permission.
 */
public final class ImageFolderShowListener implements View.OnClickListener {

    public final ImageFolderScreen screen;
    public final Dialog dialog;

    public ImageFolderShowListener(ImageFolderScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        screen.grantPermissionsCard.setVisibility(0);
        dialog.dismiss();
    }
}
