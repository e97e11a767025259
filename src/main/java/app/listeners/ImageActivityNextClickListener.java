package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

import java.util.Objects;

/**
 * Recasts the current image and hides the resume icon (8 is View.GONE).
 */
public final class ImageActivityNextClickListener implements View.OnClickListener {

    public final ImageActivity activity;

    public ImageActivityNextClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException with no session, so nothing below runs and castingStopped
        // stays unchanged.
        activity.castSession = Objects.requireNonNull(activity.castSession);
        activity.castCurrentImage();
        activity.castingStopped = false;
        ((ImageView) activity.binding.resumeIcon).setVisibility(8);
    }
}
