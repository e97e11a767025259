/*
 * Builds and shows the app's dialogs: a viewing-option chooser that opens a media screen locally
 * or on a TV, a disconnect prompt with a cast route button, a progress dialog and a one-button
 * alert. It also formats durations. When no cast session is connected, the chooser's TV button
 * opens the disconnect prompt and passes the item position as a string. Tapping connect there
 * stores that position in pendingPosition and closes the prompt a second later. showProgress keeps
 * its dialog in a static field so that dismissProgress can close it, so showProgress must run
 * first.
 */
package app.mirror;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.widget.TextViewCompat;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.cast.framework.CastButtonFactory;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivity;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

import java.util.Locale;

import databinding.CastOptionDialogLayoutBinding;

public final class DialogUtils {

    /**
     * The most recent dialog from showProgress. A later showProgress call replaces the reference
     * without dismissing the earlier dialog.
     */
    public static ProgressDialog dialog;
    /**
     * Set only by the connect button in showDisconnectDialog, holding the position string passed
     * to that dialog.
     */
    public static String pendingPosition;

    public static void showCastOptionDialog(Context context, int position, String keyNumber, boolean isCastConnected) {
        Dialog dialog = new Dialog(context);
        CastOptionDialogLayoutBinding dialogBinding = CastOptionDialogLayoutBinding.inflate(LayoutInflater.from(context));

        dialog.setContentView(dialogBinding.getRoot());

        // Dialog.getWindow may return null, so the window is checked before each change.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (dialog.getWindow() != null) {
            // Full screen width, with the height fitted to the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Uniform auto-sizing shrinks the button labels to fit instead of wrapping or clipping
        // them.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(dialogBinding.hereButton, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(dialogBinding.viewOnTvButton, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        // The labels are replaced only for images. Any other key keeps the texts set in the
        // layout.
        if ("IMAGE_NUMBER".equals(keyNumber)) {
            dialogBinding.hereButton.setText(context.getString(R.string.view_here));
            dialogBinding.viewOnTvButton.setText(context.getString(R.string.view_on_tv));
            dialogBinding.viewingOptionsText.setText(context.getString(R.string.viewing_options));
        }
        dialogBinding.viewOnTvButton.setOnClickListener(view -> {
            dialog.dismiss();
            // The position is stored under keyNumber as the extra name, so the opened screen must
            // read it with that same key. VIEW_LOCALLY false marks playback for the TV.
            if (isCastConnected) {
                Class<?> targetActivity = keyNumber.equals("IMAGE_NUMBER") ? ImageActivity.class : VideoActivity.class;
                context.startActivity(new Intent(context, targetActivity).putExtra(keyNumber, position).putExtra("VIEW_LOCALLY", false));
            } else {
                showDisconnectDialog(context, String.valueOf(position));
            }
        });
        // Images open ImageActivity and any other key opens LocalPlayerActivity, in both cases
        // without a VIEW_LOCALLY extra.
        dialogBinding.hereButton.setOnClickListener(view -> {
            dialog.dismiss();
            Class<?> targetActivity = keyNumber.equals("IMAGE_NUMBER") ? ImageActivity.class : LocalPlayerActivity.class;
            context.startActivity(new Intent(context, targetActivity).putExtra(keyNumber, position));
        });
        dialog.show();
    }

    /**
     * The layout must contain btnCancel, btnConnect and tvMessage, and its root must be a
     * CardView. Otherwise the method throws instead of showing anything.
     */
    public static void showDisconnectDialog(Context context, String position) {
        Dialog dialog = new Dialog(context);
        View root = LayoutInflater.from(context).inflate(R.layout.cast_disconnect_dialog_layout, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.btnCancel;
        Button btnCancel = ViewBindings.findChildViewById(root, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.btnConnect;
            MediaRouteButton btnConnect = ViewBindings.findChildViewById(root, R.id.btnConnect);
            if (btnConnect != null) {
                missingId = R.id.tvMessage;
                if (ViewBindings.findChildViewById(root, R.id.tvMessage) != null) {
                    dialog.setContentView((CardView) root);

                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }

                    btnCancel.setOnClickListener(view -> dialog.dismiss());
                    // Links the button to the cast route chooser before the click listener is
                    // added.
                    CastButtonFactory.setUpMediaRouteButton(context, btnConnect);
                    btnConnect.setOnClickListener(view -> {
                        pendingPosition = position;
                        // The dialog closes 1000 ms later through a Handler bound to the calling
                        // thread's looper.
                        new Handler().postDelayed(new DismissDialogRunnable(dialog), 1000);
                    });
                    dialog.show();
                    return;
                }
            }
        }
        // Reached only when a required view is missing. The exception names that view's resource.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ProgressDialog showProgress(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("");
        progressDialog.setMessage(message);
        progressDialog.show();
        dialog = progressDialog;
        return progressDialog;
    }

    public static void dismissProgress() {
        dialog.dismiss();
    }

    /**
     * Example: 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, formatted as "1:02:05".
     * 125,000 ms has zero hours and gives "2:05". Sub-second remainders are dropped.
     */
    public static String formatDuration(long millis) {
        long totalSeconds = millis / 1000L;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        String format = hours > 0 ? "%d:%02d:%02d" : "%d:%02d";
        Object[] args = hours > 0
                ? new Object[]{hours, minutes, seconds}
                : new Object[]{minutes, seconds};
        // Locale.ROOT keeps the digits ASCII whatever the device locale.
        return String.format(Locale.ROOT, format, args);
    }

    public static void showAlert(Context context, String message, DialogInterface.OnClickListener listener) {
        // One OK button. The listener runs when OK is tapped, and the dialog is shown at once.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog alertDialog = builder.setMessage(message)
                .setPositiveButton(context.getString(R.string.ok), listener)
                .create();
        alertDialog.show();
    }
}
