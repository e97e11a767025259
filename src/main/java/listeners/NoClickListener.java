package listeners;

import android.app.Dialog;
import android.view.View;

/** Exit dialog's no card: closes the dialog and stays. */
public final class NoClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public NoClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
