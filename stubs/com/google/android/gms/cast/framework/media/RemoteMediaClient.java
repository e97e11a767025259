// Stand-in for the Google Cast framework's RemoteMediaClient and the media player of the receiver
// device, which cannot run here. The device fetches nothing: a load is accepted at once (unless
// refuseNextLoad is set) and plays from its start time; play, pause and stop change the state.
// Status listeners hear the result at once; callbacks hear each change on the main looper.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteMediaClient {
    private static final int PLAYER_STATE_IDLE = 1;
    private static final int PLAYER_STATE_PLAYING = 2;
    private static final int PLAYER_STATE_PAUSED = 3;
    private static final int PLAYER_STATE_BUFFERING = 4;
    /** CastStatusCodes.FAILED, the answer to a refused load. */
    public static final int STATUS_FAILED = 2100;

    /** Set by a test: the device refuses the next load (then the flag clears). */
    public static boolean refuseNextLoad;

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();
    private MediaInfo mediaInfo;
    private int playerState = PLAYER_STATE_IDLE;
    private long position;
    private long positionSetAt;

    public PendingResult<Status> load(MediaLoadRequestData request) {
        if (refuseNextLoad) {
            refuseNextLoad = false;
            return new Answer(new Status(STATUS_FAILED));
        }
        mediaInfo = request.getMediaInfo();
        Boolean autoplay = request.getAutoplay();
        return change(autoplay == null || autoplay ? PLAYER_STATE_PLAYING : PLAYER_STATE_PAUSED,
                Math.max(0L, request.getCurrentTime()));
    }

    public PendingResult<Status> play() {
        return change(PLAYER_STATE_PLAYING, getApproximateStreamPosition());
    }

    public PendingResult<Status> pause() {
        return change(PLAYER_STATE_PAUSED, getApproximateStreamPosition());
    }

    public PendingResult<Status> stop() {
        return change(PLAYER_STATE_IDLE, 0L);
    }

    public boolean isPlaying() {
        return playerState == PLAYER_STATE_PLAYING;
    }

    public boolean isPaused() {
        return playerState == PLAYER_STATE_PAUSED;
    }

    // The device fetches nothing, so this holds only if a state says so.
    public boolean isBuffering() {
        return playerState == PLAYER_STATE_BUFFERING;
    }

    // The device plays no ad breaks.
    public boolean isPlayingAd() {
        return false;
    }

    // In ms.
    public long getApproximateStreamPosition() {
        if (playerState != PLAYER_STATE_PLAYING) return position;
        long now = position + SystemClock.elapsedRealtime() - positionSetAt;
        long duration = mediaInfo == null ? -1L : mediaInfo.getStreamDuration();
        return duration > 0 ? Math.min(now, duration) : now;
    }

    public void registerCallback(Callback callback) {
        if (callback != null) callbacks.add(callback);
    }

    /** The media last loaded, for a test to see what the device was given. */
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    private PendingResult<Status> change(int state, long newPosition) {
        playerState = state;
        position = newPosition;
        positionSetAt = SystemClock.elapsedRealtime();
        Handler handler = new Handler(Looper.getMainLooper());
        // The device reports its status after the request returns, so a callback registered just
        // after the request hears it too.
        handler.post(() -> {
            for (Callback callback : new ArrayList<>(callbacks)) callback.onStatusUpdated();
        });
        return new Answer(new Status(0));
    }

    /** A request whose answer is already known. */
    static final class Answer extends PendingResult<Status> {
        private final Status status;

        Answer(Status status) {
            this.status = status;
        }

        @Override
        public void addStatusListener(PendingResult.StatusListener listener) {
            listener.onComplete(status);
        }

        @Override
        public Status await() {
            return status;
        }

        @Override
        public Status await(long time, TimeUnit unit) {
            return status;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public void setResultCallback(ResultCallback<? super Status> callback) {
            callback.onResult(status);
        }

        @Override
        public void setResultCallback(ResultCallback<? super Status> callback, long time, TimeUnit unit) {
            callback.onResult(status);
        }
    }
}
