package app.listeners;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoActivity;

/**
 * Reads currentIndex when run, not when posted, so later position changes are honoured.
 */
public final class VideoActivityDelayedPlayRunnable implements Runnable {

    public final VideoActivity activity;

    public VideoActivityDelayedPlayRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loadMediaItem(activity.currentIndex);
    }
}
