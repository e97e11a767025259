/*
 * Exercises the full-screen image viewer over a three-item IntentKeys.IMAGES_LIST. The "n of 3"
 * counter and the marked thumbnail in the strip follow swipes and thumbnail taps, clamped at both
 * ends. With a Cast session, the viewer sends the current image to the receiver as a URL built
 * from the phone's address, port 8080 and the file path. It views locally with a cast-to-TV icon,
 * or casts at once when VIEW_LOCALLY is false. When the session ends, it shows the disconnect
 * dialog, or returns to local viewing if the cast button was pressed. Each controller is paused
 * before the next screen opens.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.mirror.IntentKeys;
import gallery.ImageAdapter;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import model.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {
    private static final String URL = "http://127.0.0.1:8080/sdcard/DCIM/";

    private static void images() {
        // Replaces the shared static list, so items left by other tests cannot change the counts.
        IntentKeys.IMAGES_LIST = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            MediaItem item = new MediaItem();
            item.path = "/sdcard/DCIM/" + name;
            IntentKeys.IMAGES_LIST.add(item);
        }
    }

    private static ActivityController<ImageActivity> open(Intent intent) {
        return Robolectric.buildActivity(ImageActivity.class, intent).setup();
    }

    /** A horizontal fling on the large image, dx pixels (negative is leftwards). */
    private static void swipe(ImageActivity a, float dx) {
        // All three events share one down time. The move goes halfway and the up lands at the full
        // distance 40 ms after the down, a fast enough drag to read as a fling.
        long t = SystemClock.uptimeMillis();
        View image = a.binding.ivSelectedImage;
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500 + dx / 2, 500, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 500 + dx, 500, 0));
    }

    private static void tapThumbnail(ImageActivity a, int position) {
        thumbnail(a, position).itemView.performClick();
    }

    private static ImageAdapter.ImageViewHolder thumbnail(ImageActivity a, int position) {
        // Idles and lays the strip out 2000 by 300 so the holders of all three thumbnails exist to
        // be found.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = a.recyclerView;
        strip.measure(0, 0);
        strip.layout(0, 0, 2000, 300);
        return (ImageAdapter.ImageViewHolder) strip.findViewHolderForAdapterPosition(position);
    }

    private static String counter(ImageActivity a) {
        return a.binding.tvCurrentPhotoNumber.getText().toString();
    }

    @Test
    public void showsTheImageWithItsStripAndCounterAndMovesBySwipeAndTap() {
        LocalPlayerActivityTest.freshSessions();
        images();
        ActivityController<ImageActivity> controller = open(new Intent().putExtra("IMAGE_NUMBER", 1));
        ImageActivity a = controller.get();
        // The counter is 1-based: index 1 reads "2 of 3".
        assertEquals("2 of 3", counter(a));
        assertEquals(View.VISIBLE, thumbnail(a, 1).binding.clSelector.getVisibility());
        assertEquals(View.GONE, thumbnail(a, 0).binding.clSelector.getVisibility());
        // With no session there is nothing to cast to, so the icon is hidden.
        assertEquals(View.GONE, a.binding.ivCastToTV.getVisibility());

        swipe(a, -300);
        assertEquals("3 of 3", counter(a));
        // A further left swipe at the last image stays on it.
        swipe(a, -300);
        assertEquals("3 of 3", counter(a));
        swipe(a, 300);
        swipe(a, 300);
        // Three right swipes from the third image go to the second, then the first, and then stay
        // there.
        swipe(a, 300);
        assertEquals("1 of 3", counter(a));
        tapThumbnail(a, 2);
        assertEquals("3 of 3", counter(a));
        // Tapping a thumbnail moves the mark, so the first thumbnail's mark is cleared.
        assertEquals(View.VISIBLE, thumbnail(a, 2).binding.clSelector.getVisibility());
        assertEquals(View.GONE, thumbnail(a, 0).binding.clSelector.getVisibility());

        a.onSupportNavigateUp();
        assertTrue(a.isFinishing());
        controller.pause();

        // Opened again from the same list: only the opened image is marked.
        controller = open(new Intent().putExtra("IMAGE_NUMBER", 0));
        assertEquals(View.VISIBLE, thumbnail(controller.get(), 0).binding.clSelector.getVisibility());
        assertEquals(View.GONE, thumbnail(controller.get(), 2).binding.clSelector.getVisibility());
        controller.pause();
    }

    @Test
    public void castsTheCurrentImageAndFollowsTheSession() throws Exception {
        // Sets the phone address that the cast URLs are built from.
        VideoActivityTest.wifiAddress("127.0.0.1");
        SessionManager sessions = LocalPlayerActivityTest.freshSessions();
        // The session is started before the viewer opens, so the viewer sees it at launch.
        RemoteMediaClient receiver = sessions.startSession().getRemoteMediaClient();
        images();

        // Viewing locally with a session: the cast-to-TV icon casts the current image and hides.
        ActivityController<ImageActivity> local = open(new Intent().putExtra("IMAGE_NUMBER", 0));
        ImageActivity a = local.get();
        assertEquals(View.VISIBLE, a.binding.ivCastToTV.getVisibility());
        a.binding.ivCastToTV.performClick();
        assertEquals(URL + "a.jpg", receiver.getMediaInfo().getContentId());
        assertEquals("image/*", receiver.getMediaInfo().getContentType());
        assertEquals(View.GONE, a.binding.ivCastToTV.getVisibility());
        swipe(a, -300);
        // While casting, each swipe or tap sends the new current image.
        assertEquals(URL + "b.jpg", receiver.getMediaInfo().getContentId());
        tapThumbnail(a, 2);
        assertEquals(URL + "c.jpg", receiver.getMediaInfo().getContentId());
        // The session ends before the cast button was pressed: the disconnect dialog.
        sessions.endCurrentSession(true);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnConnect));
        local.pause();

        // Opened from "View on TV": the item is cast at once; a refused load shows the alert that closes.
        receiver = sessions.startSession().getRemoteMediaClient();
        ActivityController<ImageActivity> tv = open(new Intent().putExtra("IMAGE_NUMBER", 1).putExtra("VIEW_LOCALLY", false));
        ImageActivity b = tv.get();
        assertEquals(URL + "b.jpg", receiver.getMediaInfo().getContentId());
        assertEquals(View.GONE, b.binding.ivCastToTV.getVisibility());
        // Makes the receiver refuse the load sent by the swipe below, and the viewer must then
        // show an alert that closes it.
        RemoteMediaClient.refuseNextLoad = true;
        swipe(b, 300);
        VideoActivityTest.assertFailedAlertCloses();
        assertTrue(b.isFinishing());
        tv.pause();

        // After the cast button was pressed, the session's end goes back to viewing locally.
        ActivityController<ImageActivity> again = open(new Intent().putExtra("IMAGE_NUMBER", 2).putExtra("VIEW_LOCALLY", false));
        ImageActivity c = again.get();
        // Calls the cast button's click listener directly, then ends the session.
        shadowOf(c.binding.castButton).getOnClickListener().onClick(c.binding.castButton);
        sessions.endCurrentSession(true);
        // The session ended after the cast button was pressed, so the viewer has switched back to
        // local viewing.
        assertTrue(c.viewLocally);
        assertEquals(View.GONE, c.binding.ivCastToTV.getVisibility());
        again.pause();

        // Viewing locally when the session ends: the disconnect dialog, and no cast-to-TV icon.
        sessions.startSession();
        ActivityController<ImageActivity> last = open(new Intent().putExtra("IMAGE_NUMBER", 0));
        assertEquals(View.VISIBLE, last.get().binding.ivCastToTV.getVisibility());
        sessions.endCurrentSession(true);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnConnect));
        // The session is gone, so the cast-to-TV icon is hidden again.
        assertEquals(View.GONE, last.get().binding.ivCastToTV.getVisibility());
        last.pause();
    }
}
