package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import app.mirror.DialogUtils;
import app.mirror.IntentKeys;
import model.MediaItem;

@RunWith(RobolectricTestRunner.class)
public class LocalPlayerActivityTest {

    /** A media file of the given length, as the phone's media retriever reports it. */
    static MediaItem media(String path, long durationMs) {
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.fromFile(new File(path))), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        MediaItem item = new MediaItem();
        item.path = path;
        return item;
    }

    private static int icon(LocalPlayerActivity a) {
        return shadowOf(a.binding.ivPlayPause.getDrawable()).getCreatedFromResId();
    }

    /** Progress animations end at once, so idling the clock does not draw every frame. */
    static void noAnimations() {
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
    }

    /** A new Cast context, so session listeners left by other tests' screens hear nothing. */
    static SessionManager freshSessions() {
        ReflectionHelpers.setStaticField(CastContext.class, "instance", null);
        return CastContext.getSharedInstance().getSessionManager();
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void playsAudioWithItsControlsRepeatModesAndCastItem() {
        noAnimations();
        freshSessions();
        IntentKeys.audioList = new ArrayList<>();
        IntentKeys.audioList.add(media("/sdcard/Music/a.mp3", 3000));
        IntentKeys.audioList.add(media("/sdcard/Music/b.mp3", 5000));
        ActivityController<LocalPlayerActivity> ca = Robolectric.buildActivity(LocalPlayerActivity.class,
                new Intent().putExtra("AUDIO_NUMBER", 0)).setup();
        LocalPlayerActivity a = ca.get();
        ShadowVideoView video = shadowOf(a.playerView);
        assertEquals("/sdcard/Music/a.mp3", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("a.mp3", a.binding.tvVideoTitle.getText().toString());
        assertEquals("0:03", a.binding.tvEndText.getText().toString());
        assertEquals(R.drawable.audio_thumbnail, shadowOf(a.binding.audioThumbnail.getDrawable()).getCreatedFromResId());

        a.binding.ivPlayPause.performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(R.drawable.ic_play, icon(a));
        a.binding.ivPlayPause.performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(R.drawable.ic_pause, icon(a));

        // Dragging the bar to 2 s moves the player and the time text.
        SeekBar.OnSeekBarChangeListener drag = shadowOf(a.seekBar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(a.seekBar);
        a.seekBar.setProgress(2000);
        drag.onProgressChanged(a.seekBar, 2000, true);
        drag.onStopTrackingTouch(a.seekBar);
        assertEquals(2000, a.playerView.getCurrentPosition());
        assertEquals("0:02", a.binding.tvStartText.getText().toString());

        // Previous and next move one item and stop at either end.
        a.binding.ivSkipPrevious.performClick();
        assertEquals(0, a.currentIndex);
        a.binding.ivSkipNext.performClick();
        a.binding.ivSkipNext.performClick();
        assertEquals(1, a.currentIndex);
        assertEquals("b.mp3", a.binding.tvVideoTitle.getText().toString());
        assertEquals("0:05", a.binding.tvEndText.getText().toString());

        // Repeat mode 2 replays the item at its end; mode 3 advances, wrapping to the first.
        a.binding.tvMode.performClick();
        assertEquals("Current", a.binding.tvMode.getText().toString());
        idle(6000);
        assertEquals(1, a.currentIndex);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        a.binding.tvMode.performClick();
        assertEquals("Loop", a.binding.tvMode.getText().toString());
        idle(4000);
        assertEquals(0, a.currentIndex);
        assertEquals("/sdcard/Music/a.mp3", video.getVideoURIString());
        a.binding.tvMode.performClick();
        assertEquals("Shuffle", a.binding.tvMode.getText().toString());
        assertEquals(1, a.repeatMode);

        // A tap on the video area shows the controls for 1.5 s.
        a.binding.mediaConstraintLayout.performClick();
        assertEquals(View.VISIBLE, a.binding.ivSkipNext.getVisibility());
        idle(1600);
        assertEquals(View.GONE, a.binding.ivSkipNext.getVisibility());

        // Completion resets the bar, the time and the icon.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(0, a.seekBar.getProgress());
        assertEquals("0:00", a.binding.tvStartText.getText().toString());
        assertEquals(R.drawable.ic_play, icon(a));

        // Without a session the cast item is hidden and shows the disconnect dialog.
        assertFalse(a.castMenuItem.isVisible());
        shadowOf(a).clickMenuItem(R.id.action_cast_to_TV);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A device that refuses the connection closes the "starting" progress dialog.
        SessionManager.refuseNextStart = true;
        CastContext.getSharedInstance().getSessionManager().startSession();
        assertFalse(DialogUtils.dialog.isShowing());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
        ca.pause();

        // With one, it closes the player and opens the cast player for the same item.
        CastContext.getSharedInstance().getSessionManager().startSession();
        ActivityController<LocalPlayerActivity> cb = Robolectric.buildActivity(LocalPlayerActivity.class,
                new Intent().putExtra("AUDIO_NUMBER", 1)).setup();
        LocalPlayerActivity b = cb.get();
        assertTrue(b.castMenuItem.isVisible());
        shadowOf(b).clickMenuItem(R.id.action_cast_to_TV);
        assertTrue(b.isFinishing());
        Intent next = shadowOf(b).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("AUDIO_NUMBER", -1));
        cb.pause();
        CastContext.getSharedInstance().getSessionManager().endCurrentSession(true);
        b.binding.btnStop.performClick();
        assertEquals(ShadowVideoView.STOP, shadowOf(b.playerView).getCurrentVideoState());

        // A file without a duration tag plays, shown as 0 s long.
        MediaItem untagged = new MediaItem();
        untagged.path = "/sdcard/Movies/untagged.mp4";
        IntentKeys.videoList = new ArrayList<>();
        IntentKeys.videoList.add(untagged);
        LocalPlayerActivity c = Robolectric.buildActivity(LocalPlayerActivity.class, new Intent().putExtra("VIDEO_NUMBER", 0)).setup().get();
        assertEquals("0:00", c.binding.tvEndText.getText().toString());
        assertEquals(ShadowVideoView.START, shadowOf(c.playerView).getCurrentVideoState());
        // In mode "current" a pause and resume does not replay it at once, over and over.
        c.binding.tvMode.performClick();
        c.binding.ivPlayPause.performClick();
        c.binding.ivPlayPause.performClick();
        assertEquals(ShadowVideoView.START, shadowOf(c.playerView).getCurrentVideoState());
    }
}
