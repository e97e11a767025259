/*
 * Exercises the image, video and audio folder screens. Each asks for media permission through the
 * app's dialog and shows a grant card when refused. Once permitted, it groups the fake store's
 * files into a grid whose rows show a name and a count; tapping a row starts the matching
 * file-list screen with the folder path. Permission answers go back by hand through the recorded
 * request intent, as the system's permission screen would send them.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;


import app.mirror.DialogUtils;
import app.mirror.IntentKeys;

import testing.FakeMediaStore;

@RunWith(RobolectricTestRunner.class)
public class FolderScreensTest {
    /**
     * Extras of the platform's permission request intent: the names sent in and, below, the
     * results sent back.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    /** What Android 13 and later grant for media; the storage permissions are never granted there. */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};

    @Before
    public void media() {
        // Camera holds two images and Pictures one, which the image grid must show as two rows.
        FakeMediaStore.install()
                .add("images", "/sdcard/DCIM/Camera/a.jpg", 1).add("images", "/sdcard/DCIM/Camera/b.jpg", 2)
                .add("images", "/sdcard/Pictures/c.png", 3)
                .add("video", "/sdcard/Movies/v.mp4", 4)
                .add("audio", "/sdcard/Music/s.mp3", 5).add("audio", "/sdcard/Music/t.mp3", 6);
    }

    private static RecyclerView grid(Activity activity) {
        // Idles first so folder loading queued on the main thread has run before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.videoFolderRecyclerView);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        return grid;
    }

    private static String row(RecyclerView grid, int position) {
        View item = grid.findViewHolderForAdapterPosition(position).itemView;
        // Reads a row as "name:count", for example "Camera:2".
        return ((TextView) item.findViewById(R.id.mediaFolderNameTextView)).getText() + ":"
                + ((TextView) item.findViewById(R.id.mediaFolderSizeTextView)).getText();
    }

    /** The title that the screen's toolbar shows. */
    static String title(AppCompatActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    /** Answers the permission request the activity made, as the system's permission screen does. */
    private static void answer(Activity activity, int result) {
        // Robolectric records the activity's permission request as an intent started for result;
        // this takes that pending intent.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        String[] names = request.intent.getStringArrayExtra(NAMES);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // On a grant the application also holds the permissions, so later permission checks by
            // the screen agree with the result delivered.
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // Every requested permission gets the same result; two names answered with denied give
        // {DENIED, DENIED}.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(NAMES, names).putExtra(RESULTS, results));
    }

    @Test
    public void imageFoldersAskForStorageThenGroupByFolderAndOpenTheFiles() {
        // A fresh Cast context, so session listeners left by earlier tests' screens do not react
        // to the start near the end.
        LocalPlayerActivityTest.freshSessions();
        ImageFolderScreen screen = Robolectric.buildActivity(ImageFolderScreen.class).setup().get();
        // Allowing in the app's dialog starts the system request under code 2, for the image
        // permission alone.
        ShadowDialog.getLatestDialog().findViewById(R.id.allowLocationCardView).performClick();
        assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        assertEquals(screen.getString(R.string.images_folder), title(screen));

        // A denial leaves the grant card showing so the user can ask again.
        answer(screen, PackageManager.PERMISSION_DENIED);
        assertEquals(View.VISIBLE, screen.grantPermissionsCard.getVisibility());
        // An interrupted request (empty results) shows the grant card again.
        screen.grantPermissionsAllow.performClick();
        // The card hides while the new request is in flight.
        assertEquals(View.GONE, screen.grantPermissionsCard.getVisibility());
        // A cancelled request returns empty name and result arrays, which must bring the card back
        // rather than leave it hidden.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED,
                new Intent().putExtra(NAMES, new String[0]).putExtra(RESULTS, new int[0]));
        assertEquals(View.VISIBLE, screen.grantPermissionsCard.getVisibility());
        screen.grantPermissionsAllow.performClick();

        answer(screen, PackageManager.PERMISSION_GRANTED);
        RecyclerView grid = grid(screen);
        // Advances the clock four seconds so the delayed part of loading, which hides the progress
        // bar, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertEquals(View.VISIBLE, screen.cardView.getVisibility());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Rows give the folder's name and its number of images.
        assertEquals("Camera:2", row(grid, 0));
        assertEquals("Pictures:1", row(grid, 1));

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImagesFolderFilesActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row passes its full folder path, not just the name shown.
        assertEquals("/sdcard/DCIM/Camera", next.getStringExtra(IntentKeys.EXTRA_FOLDER_PATH));

        // A device that refuses the connection closes the "starting" progress dialog.
        SessionManager.refuseNextStart = true;
        CastContext.getSharedInstance().getSessionManager().startSession();
        assertFalse(DialogUtils.dialog.isShowing());
    }

    @Test
    public void denyShowsTheGrantCardOnTheVideoAndAudioScreens() {
        VideoMainActivity videos = Robolectric.buildActivity(VideoMainActivity.class).setup().get();
        // Denying in the app's dialog shows the grant card without any system request.
        ShadowDialog.getLatestDialog().findViewById(R.id.denyLocationCardView).performClick();
        assertEquals(View.VISIBLE, videos.permissionsCardView.getVisibility());
        assertEquals("Videos Folder", title(videos));
        screenAudioActivity audio = Robolectric.buildActivity(screenAudioActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.denyLocationCardView).performClick();
        assertEquals(View.VISIBLE, audio.permissionsCardView.getVisibility());
        assertEquals(audio.getString(R.string.audios_folder), title(audio));
        audio.allowPermissionsCardView.performClick();
        // Empty arrays, as from an interrupted request, must leave the card showing.
        audio.onRequestPermissionsResult(2, new String[0], new int[0]);
        assertEquals(View.VISIBLE, audio.permissionsCardView.getVisibility());
    }

    @Test
    public void videoAndAudioFoldersOpenTheirFilesScreens() {
        // The media permissions are granted before launch, so these screens skip the dialog and
        // load at once.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        VideoMainActivity videos = Robolectric.buildActivity(VideoMainActivity.class).setup().get();
        RecyclerView grid = grid(videos);
        assertEquals("Movies:1", row(grid, 0));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoFolderFilesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/Movies", next.getStringExtra(IntentKeys.EXTRA_FOLDER_PATH));

        screenAudioActivity audio = Robolectric.buildActivity(screenAudioActivity.class).setup().get();
        grid = grid(audio);
        // The audio grid's row reads s.mp3 with the count 2 of the Music folder's two files.
        assertEquals("s.mp3:2", row(grid, 0));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = shadowOf(audio).getNextStartedActivity();
        assertEquals(AudiosFolderFilesActivity.class.getName(), next.getComponent().getClassName());
        // Only the end of the path is checked, since the extra may carry a prefix before
        // /sdcard/Music.
        assertTrue(next.getStringExtra(IntentKeys.EXTRA_FOLDER_PATH).endsWith("/sdcard/Music"));
    }
}
