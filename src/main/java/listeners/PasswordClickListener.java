/*
 * Click handler for the password dialog that connects to the Wi-Fi entry at the stored position.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.HSWifiActivity;

/** Password dialog's connect button: connects to the network at position with the typed password. */
public final class PasswordClickListener implements View.OnClickListener {

    public final HSWifiActivity activity;
    public final int position;
    public final Dialog dialog;

    public PasswordClickListener(HSWifiActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Reads the password from the activity's shared editText at click time, not when the
        // listener was made, and dismisses the dialog after the connect call returns.
        activity.connectToNetwork(activity.editText.getText().toString(), position);
        dialog.dismiss();
    }
}
