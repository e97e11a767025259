package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

import java.util.Objects;

/**
 * Casts the current image and hides the cast-to-TV icon.
 */
public final class ImageActivityCastToTvClickListener implements View.OnClickListener {

    public final ImageActivity activity;

    public ImageActivityCastToTvClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException with no session, so nothing below runs and viewLocally
        // stays unchanged.
        activity.castSession = Objects.requireNonNull(activity.castSession);
        activity.castCurrentImage();
        activity.viewLocally = false;
        activity.binding.ivCastToTV.setVisibility(View.GONE);
    }
}
