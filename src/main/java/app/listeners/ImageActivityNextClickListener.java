package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

import java.util.Objects;

/**
 * Recasts the current image and hides the cast-to-TV icon (8 is View.GONE).
 */
public final class ImageActivityNextClickListener implements View.OnClickListener {

    public final ImageActivity activity;

    public ImageActivityNextClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException with no session, so nothing below runs and viewLocally
        // stays unchanged.
        activity.castSession = Objects.requireNonNull(activity.castSession);
        activity.startLocalCast();
        activity.viewLocally = false;
        ((ImageView) activity.binding.ivCastToTV).setVisibility(8);
    }
}
