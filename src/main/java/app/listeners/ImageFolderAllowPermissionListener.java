/*
 * Allow button of the storage-permission dialog. Like ImageFolderDenyPermissionListener, it holds
 * the folder screen and the dialog and closes the dialog on each click, but only this one asks for
 * permission.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageFolderScreen;

/**
 * Requests storage permission first and then dismisses the dialog that holds this button.
 */
public final class ImageFolderAllowPermissionListener implements View.OnClickListener {

    public final ImageFolderScreen screen;
    public final Dialog dialog;

    public ImageFolderAllowPermissionListener(ImageFolderScreen screen, Dialog dialog) {
        this.screen = screen;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The request runs while the dialog is still showing, and the dismiss comes after it.
        screen.requestStoragePermission();
        dialog.dismiss();
    }
}
