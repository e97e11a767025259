/*
 * Click handler that finishes the held VideoActivity for any view it is set on, without reading
 * the clicked view.
 */
package app.listeners;

import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

public final class VideoActivityFinishClickListener implements View.OnClickListener {

    public final VideoActivity activity;

    public VideoActivityFinishClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
