/*
 * Plays a list of local audio or video files in a VideoView, with a countdown timer that moves the
 * seek bar, a repeat-mode toggle and a hand-off to a casting screen. onCreate binds the layout,
 * then picks the video list or the audio list from IntentKeys depending on which intent extra is
 * present, and calls playMedia for the chosen index. playMedia, resumePlayback and pausePlayback
 * share the one-slot countDownTimers array and the fromStart and playState fields. A new timer is
 * only created when the slot is empty, so the slot has to be cleared before playback can schedule
 * another one. When the countdown ends, onFinish reads repeatMode to decide whether to replay the
 * same item or move on through the list, wrapping to the first item.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.LocalPlayerPreviousClickListener;
import app.listeners.LocalPlayerSessionListener;
import app.listeners.LocalPlayerCloseListener;
import app.listeners.LocalPlayerPlayPauseClickListener;
import app.listeners.LocalPlayerResetRunnable;
import app.listeners.LocalPlayerAreaClickListener;
import app.listeners.LocalPlayerStopClickListener;
import app.listeners.LocalPlayerSeekListener;
import app.listeners.LocalPlayerCompletionListener;
import app.listeners.LocalPlayerNextClickListener;

import com.google.android.material.button.MaterialButton;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import model.MediaItem;

import app.mirror.DialogUtils;

import app.mirror.IntentKeys;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import config.AdUnitIds;

import ads.ActionCallback;
import ads.NativeAdManager;

import databinding.PlayerLayoutBinding;

/**
 * State is kept in public fields, and every listener object created in onCreate is given this
 * activity as its only constructor argument.
 */
public class LocalPlayerActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;
    /**
     * 1 while playing and 2 after pausePlayback; onPlayPauseClick chooses between pause and resume
     * from this value, and playMedia and resumePlayback set it back to 1.
     */
    public int playState = 1;
    public ArrayList<MediaItem> mediaItems;
    /**
     * Cycles 1, 2, 3 through onRepeatModeClick; when the countdown ends, 2 replays the current
     * item, 3 advances with wrap-around, and 1 leaves playback as it is.
     */
    public int repeatMode = 1;
    /**
     * Alias of this, used inside the anonymous timer and ad callback classes, where this would
     * refer to the inner object.
     */
    public LocalPlayerActivity playerActivity = this;
    /**
     * 1 when playing the audio list and 2 for the video list; 1 turns on the thumbnail lookup in
     * playMedia and picks the AUDIO_NUMBER key when casting.
     */
    public int mediaType;
    /**
     * True means the next timer runs for the whole rounded duration; pausePlayback sets it to
     * false so resuming counts only what is left, and onFinish sets it back to true.
     */
    public boolean fromStart = true;
    /**
     * Length of the current item in milliseconds, taken from file metadata, or 0 when unknown; it
     * is also the seek bar maximum.
     */
    public long durationMs;
    /**
     * Written only by resumePlayback, as the length of the timer it starts.
     */
    public long remainingMs;
    /**
     * Slot holding the running countdown, or null when none is running; playMedia and
     * resumePlayback fill it only when it is null, and pausePlayback and onFinish clear it.
     */
    public final CountDownTimer[] countDownTimers = {null};
    public PlayerLayoutBinding binding;
    public CastContext castContext;
    public LocalPlayerSessionListener sessionListener;
    public CastSession castSession;
    public MenuItem castMenuItem;

    public SeekBar seekBar;
    public TextView positionText;
    public TextView durationText;
    public VideoView playerView;
    /**
     * Last animator started by updateProgress; it is cancelled on pause and before a finished item
     * is reloaded.
     */
    public ObjectAnimator progressAnimator;
    public NativeAdManager nativeAdManager;
    /**
     * Posts resetRunnable 1500 ms after onPlayerAreaClick shows the controls.
     */
    public Handler handler = new Handler();
    public LocalPlayerResetRunnable resetRunnable;
    public FrameLayout bannerContainer;

    /**
     * Setup runs in a fixed order: bind and show the views, set up the toolbar and cast objects,
     * copy views into fields, fill the banner, handle a pending redirect, attach the first click
     * listeners, choose the list, play the first item, then attach the seek, completion and skip
     * listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_local_player_hs, null, false);
        PlayerLayoutBinding boundViews = null;
        // Id of the view being looked up, reported if it is missing
        int viewId;
        // Each lookup breaks out of the block on a missing view, which leaves boundViews null
        // while viewId still holds the id that failed. Some ids, such as castButton or clVideo,
        // are only checked for presence and are not passed into the binding.
        lookup:
        {
            viewId = R.id.audioThumbnail;
            ImageView audioThumbnail = ViewBindings.findChildViewById(root, viewId);
            if (audioThumbnail == null) break lookup;
            viewId = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(root, viewId);
            if (backButton == null) break lookup;
            viewId = R.id.bottomBanner;
            FrameLayout bottomBanner = ViewBindings.findChildViewById(root, viewId);
            if (bottomBanner == null) break lookup;
            viewId = R.id.btnStop;
            MaterialButton btnStop = ViewBindings.findChildViewById(root, viewId);
            if (btnStop == null) break lookup;
            viewId = R.id.castButton;
            if (ViewBindings.findChildViewById(root, viewId) == null) break lookup;
            viewId = R.id.clImage;
            if (ViewBindings.findChildViewById(root, viewId) == null) break lookup;
            viewId = R.id.clVideo;
            if (ViewBindings.findChildViewById(root, viewId) == null) break lookup;
            viewId = R.id.clVolumeDown;
            if (ViewBindings.findChildViewById(root, viewId) == null) break lookup;
            viewId = R.id.clVolumeUp;
            if (ViewBindings.findChildViewById(root, viewId) == null) break lookup;
            viewId = R.id.cvVideoView;
            if (ViewBindings.findChildViewById(root, viewId) == null) break lookup;
            viewId = R.id.durationSeekbar;
            SeekBar durationSeekbar = ViewBindings.findChildViewById(root, viewId);
            if (durationSeekbar == null) break lookup;
            viewId = R.id.ivPlayPause;
            ImageView ivPlayPause = ViewBindings.findChildViewById(root, viewId);
            if (ivPlayPause == null) break lookup;
            viewId = R.id.ivSkipNext;
            ImageView ivSkipNext = ViewBindings.findChildViewById(root, viewId);
            if (ivSkipNext == null) break lookup;
            viewId = R.id.ivSkipPrevious;
            ImageView ivSkipPrevious = ViewBindings.findChildViewById(root, viewId);
            if (ivSkipPrevious == null) break lookup;
            viewId = R.id.mediaConstraintLayout;
            ConstraintLayout mediaConstraintLayout = ViewBindings.findChildViewById(root, viewId);
            if (mediaConstraintLayout == null) break lookup;
            viewId = R.id.parent;
            if (ViewBindings.findChildViewById(root, viewId) == null) break lookup;
            viewId = R.id.shade;
            View shade = ViewBindings.findChildViewById(root, viewId);
            if (shade == null) break lookup;
            viewId = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, viewId);
            if (toolbar == null) break lookup;
            viewId = R.id.top_simple_line;
            View topSimpleLine = ViewBindings.findChildViewById(root, viewId);
            if (topSimpleLine == null) break lookup;
            viewId = R.id.tvEndText;
            TextView tvEndText = ViewBindings.findChildViewById(root, viewId);
            if (tvEndText == null) break lookup;
            viewId = R.id.tvMode;
            TextView tvMode = ViewBindings.findChildViewById(root, viewId);
            if (tvMode == null) break lookup;
            viewId = R.id.tvStartText;
            TextView tvStartText = ViewBindings.findChildViewById(root, viewId);
            if (tvStartText == null) break lookup;
            viewId = R.id.tvVideoTitle;
            TextView tvVideoTitle = ViewBindings.findChildViewById(root, viewId);
            if (tvVideoTitle == null) break lookup;
            viewId = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(root, viewId);
            if (videoView == null) break lookup;
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            boundViews = new PlayerLayoutBinding((ConstraintLayout) root, audioThumbnail, backButton, bottomBanner,
                    btnStop, durationSeekbar, ivPlayPause, ivSkipNext, ivSkipPrevious,
                    mediaConstraintLayout, shade, toolbar, topSimpleLine, tvEndText, tvMode,
                    tvStartText, tvVideoTitle, videoView);
        }
        // A missing view stops the activity with a NullPointerException whose message ends with
        // the resource name of the failed id, from getResourceName.
        if (boundViews == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
        }
        binding = boundViews;
        setContentView(root);

        // This must come before getSupportActionBar on the next lines, which would return null
        // without it.
        setSupportActionBar(binding.toolbar);
        nativeAdManager = new NativeAdManager();
        getSupportActionBar().setTitle("");

        sessionListener = new LocalPlayerSessionListener(this);
        castContext = CastContext.getSharedInstance(this);
        // Null when no cast session exists; onCreateOptionsMenu catches the resulting exception
        // and hides the cast item.
        castSession = castContext.getSessionManager().getCurrentCastSession();
        seekBar = binding.durationSeekbar;
        positionText = binding.tvStartText;
        durationText = binding.tvEndText;
        playerView = binding.videoView;
        bannerContainer = binding.bottomBanner;
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));


        nativeAdManager.populatePreloadedNative(this, bannerContainer);

        // One-shot: the pending flag is cleared before the view intent is started, so a later
        // onCreate does not open the link again, and a missing handler app is silently ignored.
        if (AdUnitIds.redirectPending && AdUnitIds.redirectEnabled) {
            AdUnitIds.redirectPending = false;
            try {
                Uri uri = Uri.parse(AdUnitIds.redirectUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can open the link
            }
        }

        binding.backButton.setOnClickListener(new LocalPlayerCloseListener(this));
        binding.ivPlayPause.setOnClickListener(new LocalPlayerPlayPauseClickListener(this));
        // Built before the area click listener is attached, because onPlayerAreaClick posts and
        // removes this same runnable.
        resetRunnable = new LocalPlayerResetRunnable(this);
        binding.mediaConstraintLayout.setOnClickListener(new LocalPlayerAreaClickListener(this));

        // The presence of VIDEO_NUMBER selects the video list; otherwise the audio list and
        // AUDIO_NUMBER are used, with index 0 when the extra is absent. The chosen static list
        // must already be filled, or playMedia fails on get.
        if (getIntent().hasExtra("VIDEO_NUMBER")) {
            mediaItems = IntentKeys.videoList;
            currentIndex = getIntent().getIntExtra("VIDEO_NUMBER", 0);
            mediaType = 2;
        } else {
            mediaItems = IntentKeys.audioList;
            currentIndex = getIntent().getIntExtra("AUDIO_NUMBER", 0);
            mediaType = 1;
        }

        // The first item starts before the seek and completion listeners are attached on the lines
        // below.
        playMedia(currentIndex);

        binding.btnStop.setOnClickListener(new LocalPlayerStopClickListener(this));

        seekBar.setOnSeekBarChangeListener(new LocalPlayerSeekListener(this));
        playerView.setOnCompletionListener(new LocalPlayerCompletionListener(this));

        binding.ivSkipNext.setOnClickListener(new LocalPlayerNextClickListener(this));
        binding.ivSkipPrevious.setOnClickListener(new LocalPlayerPreviousClickListener(this));
        binding.tvMode.setOnClickListener(this::onRepeatModeClick);

    }

    /**
     * The index must lie within mediaItems, or get throws. The method loads the item, shows its
     * file name, sets the audio artwork, sizes the seek bar from the metadata duration, starts a
     * countdown if the slot is empty and starts playback.
     */
    public final void playMedia(int currentIndex) {

        playerView.setVideoURI(Uri.parse(mediaItems.get(currentIndex).path));
        binding.tvVideoTitle.setText(new File(mediaItems.get(currentIndex).path).getName());
        // Audio only: the embedded cover art is shown, and the default drawable is used when there
        // is no picture or decoding throws.
        if (mediaType == 1) {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            BitmapFactory.Options bfo = new BitmapFactory.Options();

            metaRetriever.setDataSource(playerActivity, Uri.parse(mediaItems.get(currentIndex).path));
            byte[] imageBytes = metaRetriever.getEmbeddedPicture();
            // The checked IOException from release is ignored; the picture bytes have already been
            // read.
            try { metaRetriever.release(); } catch (IOException ignored) { }
            boolean hasThumbnail = false;
            if (imageBytes != null) {
                try {
                    binding.audioThumbnail.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0,
                            imageBytes.length, bfo));
                    hasThumbnail = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!hasThumbnail) {
                binding.audioThumbnail.setImageResource(R.drawable.audio_thumbnail);
            }
        }


        // A second retriever reads the duration, this time from a file Uri built from the same
        // path.
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        Uri videoUri = Uri.fromFile(new File(mediaItems.get(currentIndex).path));
        metaRetriever.setDataSource(playerActivity, videoUri);
        String duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try { metaRetriever.release(); } catch (IOException ignored) { }
        // extractMetadata gives null when the file reports no duration; it then counts as 0 ms.
        durationMs = duration == null ? 0 : Long.parseLong(duration);
        // Progress is kept in milliseconds, so a 3 min 25.5 s item gives a max of 205500.
        seekBar.setMax((int) durationMs);
        durationText.setText(DialogUtils.formatDuration(durationMs));
        // From the start, the length is cut to whole seconds: 205500 ms becomes 205 s, which is
        // 205000 ms. Otherwise the timer counts only what is left: 205500 minus a position of
        // 60000 gives 145500.
        long remainingTime = fromStart ?
                TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(durationMs)) :
                durationMs - playerView.getCurrentPosition();
        // An existing timer is left as it is, keeping its old length, even though a new item was
        // just loaded. An item of unknown length (0 ms) gets none.
        if (countDownTimers[0] == null && durationMs > 0) {
            // Ticks every 1000 ms with the VideoView position. onFinish runs when this countdown
            // reaches zero, separately from the completion listener set in onCreate.
            countDownTimers[0] = new CountDownTimer(remainingTime, 1000) {
                @Override
                public void onTick(long ms) {
                    int time = playerView.getCurrentPosition();
                    LocalPlayerActivity.updateProgress(playerActivity, time);
                }

                @Override
                public void onFinish() {
                    // The slot is cleared before calling playMedia, since playMedia only creates a
                    // timer when the slot is null; fromStart set to true makes the new timer run
                    // the full length.
                    if (repeatMode == 2) {
                        countDownTimers[0].cancel();
                        countDownTimers[0] = null;

                        if (progressAnimator != null) {
                            progressAnimator.cancel();
                        }
                        seekBar.setProgress(0);
                        fromStart = true;

                        playMedia(currentIndex);
                    } else if (repeatMode == 3) {
                        countDownTimers[0].cancel();
                        countDownTimers[0] = null;

                        if (progressAnimator != null) {
                            progressAnimator.cancel();
                        }

                        fromStart = true;
                        seekBar.setProgress(0);
                        // Wraps from the last item to the first: with 4 items, index 3 goes to 0
                        // and index 1 goes to 2.
                        if (LocalPlayerActivity.this.currentIndex != mediaItems.size() - 1)
                            playMedia(++LocalPlayerActivity.this.currentIndex);
                        else if (LocalPlayerActivity.this.currentIndex == mediaItems.size() - 1) {
                            LocalPlayerActivity.this.currentIndex = 0;
                            playMedia(LocalPlayerActivity.this.currentIndex);
                        }
                    }
                }
            }.start();
        }
        // Playing state is set here, but the play/pause icon is not; onNextClick and
        // onPreviousClick set the pause icon themselves.
        playState = 1;
        playerView.start();
    }

    /**
     * Animates the seek bar toward the position over 1400 ms with a linear curve, keeps the
     * animator so it can be cancelled, then also sets the progress directly and updates the
     * position text.
     */
    public static void updateProgress(LocalPlayerActivity localPlayerActivity, long position) {
        localPlayerActivity.progressAnimator = ObjectAnimator.ofInt(localPlayerActivity.seekBar, "progress", (int) position);
        localPlayerActivity.progressAnimator.setDuration(1400);
        localPlayerActivity.progressAnimator.setInterpolator(new LinearInterpolator());
        localPlayerActivity.progressAnimator.start();

        localPlayerActivity.seekBar.setProgress((int) position);
        localPlayerActivity.positionText.setText(DialogUtils.formatDuration(position));
    }


    public void onBackClick(View view) {
        finish();
    }

    /**
     * Index into mediaItems of the current item; changed by next, previous and the loop repeat
     * mode.
     */
    public int currentIndex = 0;

    public void onPlayPauseClick(View view) {
        if (playState == 1) {
            pausePlayback();
        } else {
            resumePlayback();
        }
    }

    /**
     * Cancels the countdown, empties the slot and stops the animator, so a later resume or
     * playMedia can start a fresh timer. fromStart set to false makes the next timer count from
     * the current position.
     */
    public final void pausePlayback() {
        if (countDownTimers[0] != null) {
            countDownTimers[0].cancel();
        }
        countDownTimers[0] = null;

        if (progressAnimator != null) {
            progressAnimator.cancel();
        }

        fromStart = false;
        playState = 2;

        binding.ivPlayPause.setImageResource(R.drawable.ic_play);
        playerView.pause();
        Log.i("myLog", "Paused");
    }

    /**
     * Whether the playback controls and shade are currently shown.
     */
    public boolean controlsVisible = false;

    /**
     * Showing the controls schedules resetRunnable after 1.5 s. Hiding them early removes that
     * pending post, so it cannot run after the controls are already hidden.
     */
    public void onPlayerAreaClick(View view) {

        if (controlsVisible) {
            setControlsVisible(false);
            controlsVisible = false;
            handler.removeCallbacks(resetRunnable);
        } else {
            controlsVisible = true;
            setControlsVisible(true);
            handler.postDelayed(resetRunnable, 1500);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden controls also take no layout space.
     */
    public final void setControlsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;

        binding.ivPlayPause.setVisibility(visibility);
        binding.ivSkipNext.setVisibility(visibility);
        binding.ivSkipPrevious.setVisibility(visibility);
        binding.shade.setVisibility(visibility);
    }

    /**
     * Stops the VideoView before closing; the countdown is cancelled in onDestroy.
     */
    public void onStopClick(View view) {
        binding.videoView.stopPlayback();
        finish();
    }

    /**
     * Each click moves 1 to 2, 2 to 3 and any other value to 1, and sets the matching label on
     * tvMode.
     */
    public void onRepeatModeClick(View view) {

        if (repeatMode == 1) {
            repeatMode = 2;
            binding.tvMode.setText(R.string.mode_current);
        } else if (repeatMode == 2) {
            repeatMode = 3;
            binding.tvMode.setText(R.string.mode_loop);
        } else {
            repeatMode = 1;
            binding.tvMode.setText(R.string.mode_shuffle);
        }
    }

    /**
     * Does nothing on the last item. Pausing first empties the timer slot, so playMedia starts a
     * new countdown; fromStart is false at that point, so its length is the duration minus the
     * VideoView's current position.
     */
    public void onNextClick(View view) {

        if (currentIndex != mediaItems.size() - 1) {
            pausePlayback();
            seekBar.setProgress(0);
            binding.ivPlayPause.setImageResource(R.drawable.ic_pause);
            playMedia(++currentIndex);
        }
    }

    /**
     * The mirror of onNextClick: it does nothing on the first item and otherwise pauses, resets
     * progress and loads the item before.
     */
    public void onPreviousClick(View view) {
        if (currentIndex != 0) {
            seekBar.setProgress(0);

            pausePlayback();
            binding.ivPlayPause.setImageResource(R.drawable.ic_pause);
            playMedia(--currentIndex);
        }
    }

    /**
     * The cast-to-TV item is shown only when the session from onCreate is connected; a null
     * session throws, the exception is caught and the item stays hidden.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        castMenuItem = menu.findItem(R.id.action_cast_to_TV);
        boolean isCasting = false;
        try {
            isCasting = castSession.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        castMenuItem.setVisible(isCasting);
        // Setup Cast Button
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);

        return true;
    }

    /**
     * Connected: the activity finishes, an interstitial is shown, and its callback opens
     * VideoActivity with the same list key and current index. Not connected: a dialog receives the
     * index as a string. Either way the call also passes to super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_cast_to_TV) {
            boolean isCasting = false;
            try {
                isCasting = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession().isConnected();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isCasting) {
                finish();
                nativeAdManager.showInterstitialAd(this, new ActionCallback() {
                    @Override
                    public void onAction() {
                        startActivity(new Intent(playerActivity, VideoActivity.class).putExtra((mediaType == 1) ? "AUDIO_NUMBER" : "VIDEO_NUMBER", currentIndex));
                    }
                });
            } else {
                DialogUtils.showDisconnectDialog(playerActivity, String.valueOf(currentIndex));
            }

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Mirrors the timer setup in playMedia without reloading the item; for example, paused at
     * 60000 of 205500 ms, the new countdown runs 145500 ms.
     */
    public final void resumePlayback() {
        playState = 1;

        binding.ivPlayPause.setImageResource(R.drawable.ic_pause);
        long remainingTime;
        // fromStart is true here only if no pause happened since the last load, or a timer
        // finished and reset it.
        if (fromStart) {
            remainingTime = TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(durationMs));
        } else {
            remainingTime = durationMs - playerView.getCurrentPosition();
        }
        remainingMs = remainingTime;
        if (countDownTimers[0] == null && durationMs > 0) {
            countDownTimers[0] = new CountDownTimer(remainingMs, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    {
                        int time = playerView.getCurrentPosition();
                        LocalPlayerActivity.updateProgress(playerActivity, time);
                    }

                }

                @Override
                public void onFinish() {
                    if (repeatMode == 2) {
                        countDownTimers[0].cancel();
                        countDownTimers[0] = null;

                        if (progressAnimator != null) {
                            progressAnimator.cancel();
                        }

                        fromStart = true;

                        seekBar.setProgress(0);
                        playMedia(currentIndex);
                    } else if (repeatMode == 3) {
                        countDownTimers[0].cancel();
                        countDownTimers[0] = null;

                        if (progressAnimator != null) {
                            progressAnimator.cancel();
                        }

                        fromStart = true;

                        seekBar.setProgress(0);
                        if (currentIndex != mediaItems.size() - 1)
                            playMedia(++currentIndex);
                        else if (currentIndex == mediaItems.size() - 1) {
                            currentIndex = 0;
                            playMedia(currentIndex);
                        }
                    }
                }
            }.start();
        }
        playerView.start();
    }

    /**
     * When castContext is null, this call only recreates the listener and context and does not
     * register the listener during this resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (castContext != null) {
            // onResume adds sessionListener to the session manager and onPause removes it. The two
            // calls must stay paired.
            castContext.getSessionManager().addSessionManagerListener(sessionListener);
        } else {
            sessionListener = new LocalPlayerSessionListener(this);
            castContext = CastContext.getSharedInstance();
        }
    }

    /**
     * Guarded because either field may be null if setup did not reach them.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (castContext != null && sessionListener != null) {
            castContext.getSessionManager().removeSessionManagerListener(sessionListener);
        }
    }

    /**
     * Up in the toolbar behaves like the back button.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }

    /** Stop, Back and Up all end here: the countdown stops with the screen. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the running timer is cancelled; the slot keeps its reference.
        if (countDownTimers[0] != null) countDownTimers[0].cancel();
    }

}
