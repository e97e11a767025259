package app.listeners;

import android.app.Dialog;
import android.view.View;

/** Exit dialog's no card: closes the dialog and stays. */
public final class HomeDismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public HomeDismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
