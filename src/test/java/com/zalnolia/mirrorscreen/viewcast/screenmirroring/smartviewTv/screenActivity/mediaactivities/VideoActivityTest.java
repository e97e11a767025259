/*
 * Plays a two-item video list on a Cast receiver through VideoActivity and checks what the screen
 * and the receiver show as time passes. The helpers set the phone's Wi-Fi address, which becomes
 * the host of the address handed to the receiver, and close the casting-failed alert. One test
 * shares one session manager and the receiver client taken from its first session across three
 * activities in turn, pausing each before the next is built. It advances the main looper with idle
 * to run delayed loads, progress updates and countdowns.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import static com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivityTest.idle;
import static com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.LocalPlayerActivityTest.media;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import app.mirror.IntentKeys;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {

    /** The phone's Wi-Fi address, as the Wi-Fi stand-in of the framework reports it. */
    static void wifiAddress(String ip) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(ip));
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** The "casting failed" alert is showing; its button is pressed. */
    static void assertFailedAlertCloses() {
        // Only the most recent dialog is checked, so this must run right after the failing load
        // and before any other dialog opens.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Casting failed", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private static int icon(VideoActivity a) {
        // Reads the resource id that the shown play/pause drawable was created from, so the tests
        // compare ids rather than drawable objects.
        return shadowOf(a.binding.ivPlayPause.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void castsTheItemAndDrivesTheReceiver() throws Exception {
        LocalPlayerActivityTest.noAnimations();
        wifiAddress("127.0.0.1");
        SessionManager sessions = LocalPlayerActivityTest.freshSessions();
        CastSession session = sessions.startSession();
        RemoteMediaClient receiver = session.getRemoteMediaClient();
        IntentKeys.videoList = new ArrayList<>();
        IntentKeys.videoList.add(media("/sdcard/Movies/v1.mp4", 4000));
        IntentKeys.videoList.add(media("/sdcard/Movies/v2.mp4", 3000));
        // Index 0 points into IntentKeys.videoList, a static list, so the list has to be filled
        // before the activity is built.
        ActivityController<VideoActivity> ca = Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("VIDEO_NUMBER", 0)).setup();
        VideoActivity a = ca.get();
        // The loading dialog is up straight after setup, before any time passes.
        assertTrue(a.lottieDialog.isShowing());

        // A small file is loaded after the delay; the status update closes the loading dialog.
        idle(4100);
        // Waiting 4100 ms passes the load delay; the receiver then holds the first item, with its
        // file path appended to the local address, a video MIME type and the file name as title.
        MediaInfo loaded = receiver.getMediaInfo();
        assertEquals("http://127.0.0.1:8080/sdcard/Movies/v1.mp4", loaded.getContentId());
        assertEquals("video/*", loaded.getContentType());
        assertEquals("v1.mp4", loaded.getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals("v1.mp4", a.binding.tvVideoTitle.getText().toString());
        // The end label comes from the item's 4000 ms length: 4 s formats as 0:04.
        assertEquals("0:04", a.binding.tvEndText.getText().toString());
        assertFalse(a.lottieDialog.isShowing());
        assertEquals(50, a.volumeSeekBar.getProgress());
        assertEquals(R.drawable.ic_pause, icon(a));
        idle(2000);
        assertEquals("0:02", a.binding.tvStartText.getText().toString());
        // Two more seconds into the 4000 ms item, the start label reads 0:02 and the progress bar
        // reads 2000 / 4000 = 50 percent.
        assertEquals(50, a.durationSeekBar.getProgress());

        a.binding.ivPlayPause.performClick();
        idle(10);
        assertTrue(receiver.isPaused());
        assertEquals(R.drawable.ic_play, icon(a));
        a.binding.ivPlayPause.performClick();
        idle(10);
        assertTrue(receiver.isPlaying());

        a.binding.clVolumeUp.performClick();
        // Each volume-up step adds 10 to the bar and sends bar/100 to the session, so 50 becomes
        // 60 and 0.6; volume-down goes back to 0.5.
        assertEquals(60, a.volumeSeekBar.getProgress());
        assertEquals(0.6, session.getVolume(), 1e-9);
        a.binding.clVolumeDown.performClick();
        assertEquals(0.5, session.getVolume(), 1e-9);
        a.volumeSeekBar.setProgress(30);
        // SeekBar.setProgress doesn't call onStopTrackingTouch, so the test calls the listener
        // itself, and the session then gets 30 as 0.3.
        shadowOf(a.volumeSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(a.volumeSeekBar);
        assertEquals(0.3, session.getVolume(), 1e-9);

        // Mode "loop": the countdown's end advances, and after the last item wraps to the first.
        a.binding.tvMode.performClick();
        a.binding.tvMode.performClick();
        assertEquals("Loop", a.binding.tvMode.getText().toString());
        // The item has played about 2 s of its 4 s, so this 2500 ms wait runs past its end and
        // loop mode loads index 1, the 3000 ms item.
        idle(2500);
        assertEquals(1, a.currentIndex);
        assertEquals("http://127.0.0.1:8080/sdcard/Movies/v2.mp4", receiver.getMediaInfo().getContentId());
        // The second item is 3000 ms long, so 3500 ms runs past its end, and because it is the
        // last item, loop mode goes back to index 0.
        idle(3500);
        assertEquals(0, a.currentIndex);
        a.binding.tvMode.performClick();
        // A third click moves the mode on from Loop to Shuffle; the next click below gives
        // Current.
        assertEquals("Shuffle", a.binding.tvMode.getText().toString());

        // Next and previous stop at either end.
        a.binding.ivSkipPrevious.performClick();
        // Previous at index 0 stays at 0.
        assertEquals(0, a.currentIndex);
        a.binding.ivSkipNext.performClick();
        // Two nexts from 0 stop at 1, the last index of the two-item list.
        a.binding.ivSkipNext.performClick();
        assertEquals(1, a.currentIndex);
        // Every load went through one status listener on the receiver's client.
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(receiver, "callbacks")).size());

        // Mode "current": the countdown's end plays the item on screen again from its start.
        a.binding.tvMode.performClick();
        assertEquals("Current", a.binding.tvMode.getText().toString());
        // 3200 ms passes the 3000 ms length of the item on screen, and Current mode reloads that
        // same item, so the receiver's position is back under one second.
        idle(3200);
        assertEquals("http://127.0.0.1:8080/sdcard/Movies/v2.mp4", receiver.getMediaInfo().getContentId());
        assertTrue(receiver.getApproximateStreamPosition() < 1000);
        // After a pause the rest of the countdown runs, then the item plays again in full.
        a.binding.ivPlayPause.performClick();
        idle(10);
        a.binding.ivPlayPause.performClick();
        idle(4700);
        // The position counts from the last reload, so a value between 1000 and 3000 ms means the
        // item restarted partway through the 4700 ms wait.
        assertTrue(receiver.getApproximateStreamPosition() > 1000 && receiver.getApproximateStreamPosition() < 3000);

        // A refused load shows the alert, whose button closes the player.
        RemoteMediaClient.refuseNextLoad = true;
        // With the receiver set to refuse its next load, previous from index 1 tries to load index
        // 0 and fails, which opens the alert.
        a.binding.ivSkipPrevious.performClick();
        assertFailedAlertCloses();
        assertTrue(a.isFinishing());
        // Pauses the closed player before the next activity is built against the same receiver
        // client.
        ca.pause();

        // Stop stops the receiver and closes.
        ActivityController<VideoActivity> cb = Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("VIDEO_NUMBER", 1)).setup();
        VideoActivity b = cb.get();
        idle(4100);
        b.binding.btnStop.performClick();
        // This player opened on index 1; after the 4100 ms load delay, Stop leaves the receiver
        // neither playing nor paused.
        assertFalse(receiver.isPlaying() || receiver.isPaused());
        assertTrue(b.isFinishing());
        cb.pause();

        // Session end before the cast button: the disconnect dialog; after it: the local player.
        ActivityController<VideoActivity> cc = Robolectric.buildActivity(VideoActivity.class, new Intent().putExtra("VIDEO_NUMBER", 1)).setup();
        VideoActivity c = cc.get();
        // Ending the session while this player is open, before the cast button is used, brings up
        // the dialog with a connect button, and the player stays open.
        sessions.endCurrentSession(true);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnConnect) != null);
        assertFalse(c.isFinishing());
        sessions.startSession();
        // A new session starts, then the cast button is clicked through its registered listener;
        // ending the session after that closes the player and passes the same index to the local
        // player.
        shadowOf(c.binding.castButton).getOnClickListener().onClick(c.binding.castButton);
        sessions.endCurrentSession(true);
        assertTrue(c.isFinishing());
        Intent local = shadowOf(c).getNextStartedActivity();
        assertEquals(LocalPlayerActivity.class.getName(), local.getComponent().getClassName());
        assertEquals(1, local.getIntExtra("VIDEO_NUMBER", -1));
        cc.pause();
    }
}
