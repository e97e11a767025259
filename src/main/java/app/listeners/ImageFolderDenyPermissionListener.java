/*
 * Deny button of the storage-permission dialog. It keeps the folder screen and the dialog, and
 * instead of asking for permission it reveals the screen's grant-permissions card, which stays
 * visible after the dialog closes.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageFolderScreen;

/**
 * Shows the permission layout, then dismisses the dialog without requesting permission.
 */
public final class ImageFolderDenyPermissionListener implements View.OnClickListener {

    public final ImageFolderScreen screen;
    public final Dialog dialog;

    public ImageFolderDenyPermissionListener(ImageFolderScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The card is made visible before the dismiss, so it is already showing when the dialog
        // goes away.
        screen.grantPermissionsCard.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
