/*
 * Casts a local audio or video file to a Cast receiver and offers remote controls for it. onCreate
 * binds the views, picks the video or audio list from IntentKeys depending on which intent extra
 * is present, shows a full-screen loading dialog and starts the first load. loadMediaItem shows
 * artwork, title and length, then sends an HTTP URL built from the device's Wi-Fi address through
 * the current session's RemoteMediaClient. RemoteStatusListener and SeekCountDownTimer then update
 * the UI from receiver status and move through the list according to modeIndex. The click handlers
 * pause, skip, change volume and cycle the mode. The session listener is added in onResume and
 * removed in onPause.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;

import app.listeners.VideoActivityModeClickListener;
import app.listeners.VideoActivityNextClickListener;
import app.listeners.VideoActivityPreviousClickListener;
import app.listeners.VideoActivitySessionListener;
import app.listeners.VideoActivityPlaybackStarter;
import app.listeners.VideoActivityDialogExitListener;
import app.listeners.VideoActivityExitClickListener;
import app.listeners.VideoActivityDelayedPlayRunnable;
import app.listeners.VideoActivityPlayPauseClickListener;
import app.listeners.VideoActivityStopClickListener;
import app.listeners.VideoActivityVolumeUpClickListener;
import app.listeners.VideoActivityFinishClickListener;
import app.listeners.VideoActivityVolumeDownClickListener;
import app.listeners.VideoSeekListener;

import app.mirror.DialogUtils;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import app.mirror.IntentKeys;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import model.MediaItem;

import ads.NativeAdManager;

import databinding.ActivityVideoHsBinding;

public class VideoActivity extends AppCompatActivity {

    public ActivityVideoHsBinding binding;

    public CastContext castContext;
    public NativeAdManager nativeAdManager;
    public CastSession castSession;
    public VideoActivitySessionListener sessionListener;
    public boolean castButtonClicked = false;
    /**
     * Alias of this, used as the Context for Glide, dialogs, the metadata retrievers and the cast
     * button.
     */
    public VideoActivity self = this;

    public RemoteMediaClient remoteMediaClient;
    public SeekBar durationSeekBar;
    public SeekBar volumeSeekBar;

    public TextView startTimeText, endTimeText, modeText;
    public String ipAddress;
    public boolean firstLoad = true;
    /**
     * 1 means playing and 2 means paused. It is set by onPlayPauseClick and corrected by
     * RemoteStatusListener from receiver status.
     */
    public int playState = 1;
    /**
     * Cycles 1, 2, 3 through onModeClick. At the end of an item, SeekCountDownTimer repeats it in
     * mode 2 and advances with wrap-around in mode 3.
     */
    public int modeIndex = 1;
    public Dialog lottieDialog;
    /**
     * 2 means video and 1 means audio. It selects the thumbnail source and the content type sent
     * to the receiver.
     */
    public int mediaType;
    public int currentIndex = 0;
    /**
     * Length of the loaded item in milliseconds, 0 when the file has no duration tag.
     */
    public long durationMs;
    public ArrayList<MediaItem> mediaItems;
    /**
     * One-element array so the listener and the timer can replace the running countdown in place.
     * A null slot means no countdown is running.
     */
    public final CountDownTimer[] progressTimer = {null};
    /**
     * True makes the next countdown cover the whole item. Pausing sets it false so the countdown
     * resumes from remainingMs.
     */
    public boolean useFullDuration = true;
    public long remainingMs = 0;
    public ObjectAnimator progressAnimator;

    public VideoActivity() {
        new Handler();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View root = getLayoutInflater().inflate(R.layout.activity_video_hs, null, false);
        ActivityVideoHsBinding viewBinding = null;
        int missingId;
        // missingId is set before each lookup, so a missing view breaks out with viewBinding still
        // null and the exception below names that view. Some views are only checked for presence
        // and not passed to the binding.
        findViews:
        {
            missingId = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(root, missingId);
            if (backButton == null) break findViews;
            missingId = R.id.bottom_banner;
            if (ViewBindings.findChildViewById(root, missingId) == null) break findViews;
            missingId = R.id.bottom_simple_line;
            View bottomSimpleLine = ViewBindings.findChildViewById(root, missingId);
            if (bottomSimpleLine == null) break findViews;
            missingId = R.id.btnStop;
            MaterialButton btnStop = ViewBindings.findChildViewById(root, missingId);
            if (btnStop == null) break findViews;
            missingId = R.id.castButton;
            MediaRouteButton castButton = ViewBindings.findChildViewById(root, missingId);
            if (castButton == null) break findViews;
            missingId = R.id.clImage;
            if (ViewBindings.findChildViewById(root, missingId) == null) break findViews;
            missingId = R.id.clVolumeDown;
            ConstraintLayout clVolumeDown = ViewBindings.findChildViewById(root, missingId);
            if (clVolumeDown == null) break findViews;
            missingId = R.id.clVolumeUp;
            ConstraintLayout clVolumeUp = ViewBindings.findChildViewById(root, missingId);
            if (clVolumeUp == null) break findViews;
            missingId = R.id.durationSeekbar;
            SeekBar durationBar = ViewBindings.findChildViewById(root, missingId);
            if (durationBar == null) break findViews;
            missingId = R.id.ivPlayPause;
            ImageView ivPlayPause = ViewBindings.findChildViewById(root, missingId);
            if (ivPlayPause == null) break findViews;
            missingId = R.id.ivSelectedImage;
            RoundedImageView ivSelectedImage = ViewBindings.findChildViewById(root, missingId);
            if (ivSelectedImage == null) break findViews;
            missingId = R.id.ivSkipNext;
            ImageView ivSkipNext = ViewBindings.findChildViewById(root, missingId);
            if (ivSkipNext == null) break findViews;
            missingId = R.id.ivSkipPrevious;
            ImageView ivSkipPrevious = ViewBindings.findChildViewById(root, missingId);
            if (ivSkipPrevious == null) break findViews;
            missingId = R.id.parent;
            if (ViewBindings.findChildViewById(root, missingId) == null) break findViews;
            missingId = R.id.shade;
            View shade = ViewBindings.findChildViewById(root, missingId);
            if (shade == null) break findViews;
            missingId = R.id.toolbar;
            if (ViewBindings.findChildViewById(root, missingId) == null) break findViews;
            missingId = R.id.top_simple_line;
            View topSimpleLine = ViewBindings.findChildViewById(root, missingId);
            if (topSimpleLine == null) break findViews;
            missingId = R.id.tvEndText;
            TextView tvEndText = ViewBindings.findChildViewById(root, missingId);
            if (tvEndText == null) break findViews;
            missingId = R.id.tvMode;
            TextView tvMode = ViewBindings.findChildViewById(root, missingId);
            if (tvMode == null) break findViews;
            missingId = R.id.tvModeTitle;
            TextView tvModeTitle = ViewBindings.findChildViewById(root, missingId);
            if (tvModeTitle == null) break findViews;
            missingId = R.id.tvStartText;
            TextView tvStartText = ViewBindings.findChildViewById(root, missingId);
            if (tvStartText == null) break findViews;
            missingId = R.id.tvVideoTitle;
            TextView tvVideoTitle = ViewBindings.findChildViewById(root, missingId);
            if (tvVideoTitle == null) break findViews;
            missingId = R.id.volumeSeekBar;
            SeekBar volumeBar = ViewBindings.findChildViewById(root, missingId);
            if (volumeBar == null) break findViews;
            viewBinding = new ActivityVideoHsBinding((ConstraintLayout) root, backButton, bottomSimpleLine, btnStop,
                    castButton, clVolumeDown, clVolumeUp, durationBar, ivPlayPause, ivSelectedImage, ivSkipNext,
                    ivSkipPrevious, shade, topSimpleLine, tvEndText, tvMode, tvModeTitle, tvStartText, tvVideoTitle,
                    volumeBar);
        }
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = viewBinding;
        setContentView(root);


        // Keeps the display awake for as long as this remote-control screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        nativeAdManager = new NativeAdManager();
        // The session is read once here, and loadMediaItem takes its media client from it.
        castContext = CastContext.getSharedInstance();
        sessionListener = new VideoActivitySessionListener(this);
        castSession = castContext.getSessionManager().getCurrentCastSession();
        durationSeekBar = binding.durationSeekbar;
        volumeSeekBar = binding.volumeSeekBar;

        startTimeText = binding.tvStartText;
        endTimeText = binding.tvEndText;
        modeText = binding.tvMode;


        CastButtonFactory.setUpMediaRouteButton(self, binding.castButton);
        binding.castButton.setOnClickListener(new VideoActivityExitClickListener(this));
        // Full-screen loading dialog. It is shown below and dismissed by RemoteStatusListener once
        // playback runs without buffering.
        lottieDialog = new Dialog(self, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        lottieDialog.setContentView(R.layout.lottie_animation_layout);

        // The VIDEO_NUMBER extra selects video mode. Otherwise the audio list is used with
        // AUDIO_NUMBER. Either index defaults to 0.
        if (getIntent().hasExtra("VIDEO_NUMBER")) {
            mediaType = 2;
            mediaItems = IntentKeys.videoList;
            currentIndex = getIntent().getIntExtra("VIDEO_NUMBER", 0);
        } else {
            mediaType = 1;
            mediaItems = IntentKeys.audioList;
            currentIndex = getIntent().getIntExtra("AUDIO_NUMBER", 0);
        }

        lottieDialog.show();

        // Files over 20 MB start casting at once, smaller ones after a short delay
        if (new File(mediaItems.get(currentIndex).path).length() / (1024 * 1024) > 20) {
            loadMediaItem(currentIndex);
        } else {
            // Posts the delayed start 4000 ms later on a Handler of the main thread.
            new Handler().postDelayed(new VideoActivityDelayedPlayRunnable(this), 4000);
        }

        binding.ivPlayPause.setOnClickListener(new VideoActivityPlayPauseClickListener(this));
        binding.btnStop.setOnClickListener(new VideoActivityStopClickListener(this));
        binding.clVolumeUp.setOnClickListener(new VideoActivityVolumeUpClickListener(this));

        binding.backButton.setOnClickListener(new VideoActivityFinishClickListener(this));
        binding.clVolumeDown.setOnClickListener(new VideoActivityVolumeDownClickListener(this));
        binding.volumeSeekBar.setOnSeekBarChangeListener(new VideoSeekListener(this));
        modeText.setOnClickListener(new VideoActivityModeClickListener(this));


        binding.ivSkipNext.setOnClickListener(new VideoActivityNextClickListener(this));
        binding.ivSkipPrevious.setOnClickListener(new VideoActivityPreviousClickListener(this));
    }

    /**
     * Shows the thumbnail, title and duration, then hands the item to the receiver and attaches a
     * status listener bound to that index, once per media client. castSession must be set.
     */
    public final void loadMediaItem(int index) {
        // Video thumbnails are loaded by Glide straight from the file path. Audio uses the file's
        // embedded picture instead.
        if (mediaType == 2) {
            Glide.with(self).load(mediaItems.get(index).path).into(binding.ivSelectedImage);
        } else {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            BitmapFactory.Options options = new BitmapFactory.Options();

            retriever.setDataSource(self, Uri.parse(mediaItems.get(index).path));
            byte[] albumArt = retriever.getEmbeddedPicture();
            // release declares IOException. It is ignored because the picture bytes have already
            // been read.
            try { retriever.release(); } catch (IOException ignored) { }

            boolean artShown = false;
            if (albumArt != null) {
                try {
                    Bitmap songImage = BitmapFactory.decodeByteArray(albumArt, 0, albumArt.length, options);
                    binding.ivSelectedImage.setImageBitmap(songImage);
                    artShown = true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Falls back to the bundled audio thumbnail when there is no embedded picture or
            // decoding threw.
            if (!artShown)
                binding.ivSelectedImage.setImageResource(R.drawable.audio_thumbnail);
        }

        binding.tvVideoTitle.setText(new File(mediaItems.get(index).path).getName());
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        // This retriever uses a file Uri, while the artwork lookup above parses the path as a Uri.
        metaRetriever.setDataSource(self, Uri.fromFile(new File(mediaItems.get(index).path)));
        String duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try { metaRetriever.release(); } catch (IOException ignored) { }
        // A file without a duration tag counts as 0 ms long.
        durationMs = duration == null ? 0 : Long.parseLong(duration);
        endTimeText.setText(DialogUtils.formatDuration(durationMs));


        WifiManager wifiManager = (WifiManager) self.getSystemService(WIFI_SERVICE);
        // The Wi-Fi address goes into every URL createMediaInfo builds, so the receiver must be
        // able to reach this device on that address.
        ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());

        Log.i("myLog", "onCreate:ip: " + ipAddress);
        // Cleared before the load so RemoteStatusListener may dismiss the loading dialog from now
        // on.
        firstLoad = false;
        // The old client is kept so that a callback is registered only when the session hands out
        // a different client.
        RemoteMediaClient previousClient = remoteMediaClient;
        remoteMediaClient = castSession.getRemoteMediaClient();
        MediaInfo mediaInfo = createMediaInfo(mediaItems.get(index).path);
        // Autoplay starts playback as soon as the receiver has loaded. If the load result is not a
        // success, an alert is shown whose listener is given this activity.
        remoteMediaClient.load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(true).setCurrentTime(-1L).build()).addStatusListener(new PendingResult.StatusListener() {
            @Override
            public final void onComplete(Status status) {
                Log.i("myLog", "o:" + status.isSuccess());
                if (!status.isSuccess()) {
                    DialogUtils.showAlert(self, getString(R.string.casting_failed), new VideoActivityDialogExitListener(VideoActivity.this));
                }
            }
        });
        // Next, previous and the countdown's end load again through the same client, whose listener
        // already follows every item.
        if (remoteMediaClient != previousClient) remoteMediaClient.registerCallback(new RemoteStatusListener(this, index));
    }


    /**
     * Both values are cut to whole seconds before dividing, so 65,400 ms of 130,900 ms gives 65 /
     * 130 × 100 = 50.
     */
    public final int computeProgress(long positionMs, long durationMs) {
        double positionSeconds = (long) ((int) (positionMs / 1000));
        double durationSeconds = (long) ((int) (durationMs / 1000));
        return (int) ((positionSeconds / durationSeconds) * 100.0d);
    }

    // The receiver streams the file from the local HTTP server on port 8080
    public final MediaInfo createMediaInfo(String selectedMediaPath) {
        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC);
        File file = new File(selectedMediaPath);
        String name = file.getName();
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, name);
        // Uri.encode keeps "/" unescaped, so "/sdcard/My Song.mp3" becomes
        // ":8080/sdcard/My%20Song.mp3" after the address.
        String url = "http://" + ipAddress + ":8080" + Uri.encode(selectedMediaPath, "/");
        // Buffered stream type with a wildcard audio or video content type, chosen by mediaType.
        MediaInfo mediaInfo = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(mediaType == 1 ? "audio/*" : "video/*")
                .setMetadata(mediaMetadata)
                .build();
        return mediaInfo;
    }

    /**
     * castButtonClicked is set only by onExitRequested. Until then this shows the disconnect dialog with
     * the current index; afterwards it finishes and shows an ad.
     */
    public static void handleSessionEnd(VideoActivity activity) {
        if (!activity.castButtonClicked) {
            // The current index is passed as text to the disconnect dialog.
            DialogUtils.showDisconnectDialog(activity.self, String.valueOf(activity.currentIndex));
        } else {
            activity.finish();
            // The interstitial is requested with this activity after finish has been called, and a
            // playback starter is passed as its listener.
            activity.nativeAdManager.showInterstitialAd(activity, new VideoActivityPlaybackStarter(activity));
        }
    }


    public void onExitRequested(View view) {
        castButtonClicked = true;
    }

    /**
     * Stops the receiver, then always closes this screen.
     */
    public void onStopClick(View view) {
        remoteMediaClient.stop();
        finish();
    }


    public void onPreviousClick(View view) {
        // Does nothing at the first item: unlike mode 3 at the end of the list, it does not wrap
        // around.
        if (currentIndex != 0) {
            durationSeekBar.setProgress(0);
            remoteMediaClient.pause();
            loadMediaItem(--currentIndex);
        }
    }

    public void onNextClick(View view) {
        // Does nothing at the last item, so skipping forward never wraps around.
        if (currentIndex != mediaItems.size() - 1) {
            remoteMediaClient.pause();
            durationSeekBar.setProgress(0);
            loadMediaItem(++currentIndex);
        }
    }

    /**
     * The bar moves in steps of 10 on 0 to 100. The value sent is the new progress / 100, so going
     * from 50 to 40 sends 0.4. At 0 nothing happens.
     */
    public void onVolumeDownClick(View view) {
        // Nothing is sent when the bar is at 0. The new value is read back from the bar after the
        // change.
        if (volumeSeekBar.getProgress() > 0) {
            try {
                volumeSeekBar.setProgress(volumeSeekBar.getProgress() - 10);
                castSession.setVolume(volumeSeekBar.getProgress() / 100.0);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The value sent is the new progress / 100, so going from 50 to 60 sends 0.6. At 100 nothing
     * happens.
     */
    public void onVolumeUpClick(View view) {
        // Nothing is sent when the bar is at 100. The new value is read back from the bar after
        // the change.
        if (volumeSeekBar.getProgress() < 100) {
            try {
                volumeSeekBar.setProgress(volumeSeekBar.getProgress() + 10);
                castSession.setVolume(volumeSeekBar.getProgress() / 100.0);

            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void onPlayPauseClick(View view) {
        // The icon and playState change right away. RemoteStatusListener sets them again from the
        // receiver's next status.
        if (playState == 1) {
            playState = 2;
            binding.ivPlayPause.setImageResource(R.drawable.ic_play);
            remoteMediaClient.pause();
        } else {
            remoteMediaClient.play();
            playState = 1;
            binding.ivPlayPause.setImageResource(R.drawable.ic_pause);
        }
    }

    /**
     * Order is 1 → 2 → 3 → 1. Mode 1 is labelled with mode_shuffle, but
     * SeekCountDownTimer.onFinish has no branch for it.
     */
    public void onModeClick(View view) {
        if (modeIndex == 1) {
            modeIndex = 2;
            modeText.setText(R.string.mode_current);
        } else if (modeIndex == 2) {
            modeIndex = 3;
            modeText.setText(R.string.mode_loop);
        } else {
            modeIndex = 1;
            modeText.setText(R.string.mode_shuffle);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // onCreate always sets castContext first, so after it the else branch adds the listener on
        // every resume, pairing with its removal in onPause.
        if (castContext == null) {
            sessionListener = new VideoActivitySessionListener(this);
            castContext = CastContext.getSharedInstance();
        } else {
            castContext.getSessionManager().addSessionManagerListener(sessionListener);
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Guarded because both fields may be unset. Removal here balances the addition made in
        // onResume.
        if (!(castContext == null || sessionListener == null)) {
            castContext.getSessionManager().removeSessionManagerListener(sessionListener);
        }
    }


    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation runs the back action before the normal up handling.
        super.onBackPressed();
        return super.onSupportNavigateUp();
    }
}
