/*
 * Records a press of the image screen's cast button as a flag on that screen. A second press
 * changes nothing, because the flag is already true after the first.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

/**
 * Only sets castButtonClicked to true. It never clears it.
 */
public final class ImageActivityCastButtonClickListener implements View.OnClickListener {

    public final ImageActivity activity;

    public ImageActivityCastButtonClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.castButtonClicked = true;
    }
}
