/*
 * Feeds every touch on its view into the activity's gestureDetector, which reads the shared
 * gesture state kept in the activity.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

public final class ImageActivityTouchListener implements View.OnTouchListener {

    public final ImageActivity activity;

    public ImageActivityTouchListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GestureDetector detector = activity.gestureDetector;
        detector.onTouchEvent(motionEvent);
        // Returning true marks each event as consumed, ACTION_DOWN included, so the view keeps
        // delivering the rest of the gesture and its own onTouchEvent handling does not run.
        return true;
    }
}
