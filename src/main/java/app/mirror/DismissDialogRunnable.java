package app.mirror;

import android.app.Dialog;

/**
 * A {@link Runnable} that dismisses the given {@link Dialog}.
 */
public final class DismissDialogRunnable implements Runnable {

    /**
     * The dialog to be dismissed when the runnable action is executed.
     */
    public final Dialog dialog;

    /**
     * Keeps the dialog so it can be dismissed later, after a delay.
     */
    public DismissDialogRunnable(Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void run() {
        dialog.dismiss();
    }
}
