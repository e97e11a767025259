/*
 * Exercises the image, video and audio file-list screens over a fake media store. Each screen
 * lists one folder's files newest first into a shared list in IntentKeys. Tapping a file opens a
 * dialog with "View here" and "View on TV". View here starts the local viewer or player. View on
 * TV starts the cast player when a Cast session exists; otherwise it shows the disconnect dialog,
 * whose Connect keeps the tapped position in DialogUtils.pendingPosition until a session starts.
 * Setup and teardown reset the time zone, that position and the session, which are process-wide
 * state shared with other tests.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import static com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.FolderScreensTest.title;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

import app.mirror.DialogUtils;
import app.mirror.IntentKeys;
import testing.FakeMediaStore;

@RunWith(RobolectricTestRunner.class)
public class FilesScreensTest {
    /**
     * The zone in force before the test, put back in teardown.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void media() {
        // A fixed zone makes the listed dates predictable. A file modified 2 s after the epoch
        // reads 05:00:02 in GMT+5.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
        FakeMediaStore.install()
                .add("images", "/sdcard/DCIM/Camera/a.jpg", 1).add("images", "/sdcard/DCIM/Camera/b.jpg", 2)
                .add("images", "/sdcard/DCIM/Camera2/c.jpg", 9)
                .add("video", "/sdcard/Movies/v.mp4", 3).add("video", "/sdcard/Movies/w.mp4", 4)
                .add("audio", "/sdcard/Music/s.mp3", 5);
        // pendingPosition is static; clearing it keeps a position left by another test from being
        // cast when a session starts here.
        DialogUtils.pendingPosition = null;
    }

    @After
    public void leaveTheDevice() {
        // Ends any session started here so later tests begin disconnected.
        CastContext.getSharedInstance().getSessionManager().endCurrentSession(true);
        TimeZone.setDefault(zone);
    }

    private static <T extends Activity> T open(Class<T> type, String folder) {
        // The folder path travels in EXTRA_FOLDER_PATH; idling afterwards lets the screen's queued
        // loading run before the lists are read.
        T activity = Robolectric.buildActivity(type, new Intent().putExtra(IntentKeys.EXTRA_FOLDER_PATH, folder)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the file at position and returns the cast-option dialog it opened. */
    private static Dialog tap(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.mediaPlayRecyclerView);
        // Measuring and laying out the list by hand creates its row view holders, so
        // findViewHolderForAdapterPosition can return the tapped row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void imageFilesAreListedNewestFirstAndOpenHereOrAskToConnect() {
        ImagesFolderFilesActivity images = open(ImagesFolderFilesActivity.class, "/sdcard/DCIM/Camera");
        assertEquals(2, IntentKeys.IMAGES_LIST.size());
        // Newest first: b.jpg (time 2) comes before a.jpg (time 1).
        assertEquals("b.jpg", IntentKeys.IMAGES_LIST.get(0).name);
        // Modified at 2 s past the epoch, shown in the phone's zone (GMT+5).
        assertEquals("01-Jan-1970 05:00:02", IntentKeys.IMAGES_LIST.get(0).date);
        // The screen's adapter data and the shared list are the same object, not copies.
        assertSame(IntentKeys.IMAGES_LIST, images.imageItems);
        assertEquals("Images Files", title(images));

        // Position 1 is a.jpg; the viewer is opened with that index into IMAGES_LIST.
        Dialog options = tap(images, 1);
        assertEquals("View here", ((TextView) options.findViewById(R.id.hereButton)).getText().toString());
        options.findViewById(R.id.hereButton).performClick();
        Intent here = next(images);
        assertEquals(ImageActivity.class.getName(), here.getComponent().getClassName());
        assertEquals(1, here.getIntExtra("IMAGE_NUMBER", -1));

        // Not connected: View on TV asks to connect; Connect keeps the index, Cancel closes.
        tap(images, 1).findViewById(R.id.viewOnTvButton).performClick();
        Dialog disconnect = ShadowDialog.getLatestDialog();
        disconnect.findViewById(R.id.btnConnect).performClick();
        // The kept position is stored as the string "1", not as an int.
        assertEquals("1", DialogUtils.pendingPosition);
        disconnect.findViewById(R.id.btnCancel).performClick();
        assertFalse(disconnect.isShowing());

        // A device that refuses the connection closes the "starting" progress dialog, opening nothing.
        SessionManager.refuseNextStart = true;
        CastContext.getSharedInstance().getSessionManager().startSession();
        assertFalse(DialogUtils.dialog.isShowing());
        assertNull(next(images));

        // The session the connect starts opens the kept image on the TV once it has started.
        CastContext.getSharedInstance().getSessionManager().startSession();
        assertFalse(DialogUtils.dialog.isShowing());
        Intent cast = next(images);
        assertEquals(ImageActivity.class.getName(), cast.getComponent().getClassName());
        assertEquals(1, cast.getIntExtra("IMAGE_NUMBER", -1));
        // VIEW_LOCALLY false tells the image viewer to cast rather than only show locally.
        assertFalse(cast.getBooleanExtra("VIEW_LOCALLY", true));
    }

    @Test
    public void videoAndAudioFilesOpenTheLocalPlayerOrTheCastPlayer() {
        VideoFolderFilesActivity videos = open(VideoFolderFilesActivity.class, "/sdcard/Movies");
        // w.mp4 (time 4) is newer than v.mp4 (time 3), so it is first.
        assertEquals("w.mp4", IntentKeys.videoList.get(0).name);
        assertEquals("Video Files", title(videos));
        tap(videos, 0).findViewById(R.id.hereButton).performClick();
        Intent here = next(videos);
        assertEquals(LocalPlayerActivity.class.getName(), here.getComponent().getClassName());
        assertEquals(0, here.getIntExtra("VIDEO_NUMBER", -1));

        CastContext.getSharedInstance().getSessionManager().startSession();
        // pendingPosition was cleared in setup, so a session start by itself opens nothing here.
        assertNull(next(videos));
        // With a session already running, View on TV goes straight to the cast player with no
        // dialog.
        tap(videos, 1).findViewById(R.id.viewOnTvButton).performClick();
        Intent cast = next(videos);
        assertEquals(VideoActivity.class.getName(), cast.getComponent().getClassName());
        assertEquals(1, cast.getIntExtra("VIDEO_NUMBER", -1));

        AudiosFolderFilesActivity audio = open(AudiosFolderFilesActivity.class, "/sdcard/Music");
        assertEquals(1, IntentKeys.audioList.size());
        // Time 5 s shown in GMT+5.
        assertEquals("01-Jan-1970 05:00:05", IntentKeys.audioList.get(0).date);
        assertEquals("Audio Files", title(audio));
        tap(audio, 0).findViewById(R.id.viewOnTvButton).performClick();
        cast = next(audio);
        assertEquals(VideoActivity.class.getName(), cast.getComponent().getClassName());
        // Audio also goes to VideoActivity, but its index travels under AUDIO_NUMBER.
        assertEquals(0, cast.getIntExtra("AUDIO_NUMBER", -1));
        assertTrue(audio.onSupportNavigateUp());
        assertTrue(audio.isFinishing());
    }
}
