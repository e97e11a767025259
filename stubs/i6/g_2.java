// Stand-in for the Google Cast framework's RemoteMediaClient (obfuscated i6.g_2) and the media
// player of the receiver device, which cannot run here. The device fetches nothing: a load is
// accepted at once (unless refuseNextLoad is set) and plays from its start time; play, pause and
// stop change the state. Status listeners hear the result at once; callbacks hear each change on
// the main looper.
package i6;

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

public class g_2 {
    private static final int PLAYER_STATE_IDLE = 1;
    private static final int PLAYER_STATE_PLAYING = 2;
    private static final int PLAYER_STATE_PAUSED = 3;
    private static final int PLAYER_STATE_BUFFERING = 4;
    /** CastStatusCodes.FAILED, the answer to a refused load. */
    public static final int STATUS_FAILED = 2100;

    /** Set by a test: the device refuses the next load (then the flag clears). */
    public static boolean refuseNextLoad;

    // RemoteMediaClient.Callback; e() is onStatusUpdated
    public abstract static class a_2 {
        public void e() {
        }
    }

    private final List<a_2> callbacks = new ArrayList<>();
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

    // load
    public PendingResult<Status> n(MediaLoadRequestData request) {
        return load(request);
    }

    // play
    public PendingResult<Status> p() {
        return change(PLAYER_STATE_PLAYING, b());
    }

    // pause
    public PendingResult<Status> o() {
        return change(PLAYER_STATE_PAUSED, b());
    }

    public PendingResult<Status> stop() {
        return change(PLAYER_STATE_IDLE, 0L);
    }

    // isPlaying
    public boolean l() {
        return playerState == PLAYER_STATE_PLAYING;
    }

    // isPaused
    public boolean k() {
        return playerState == PLAYER_STATE_PAUSED;
    }

    // isBuffering: the device fetches nothing, so this holds only if a state says so
    public boolean h() {
        return playerState == PLAYER_STATE_BUFFERING;
    }

    // isPlayingAd: the device plays no ad breaks
    public boolean m() {
        return false;
    }

    // getApproximateStreamPosition, in ms
    public long b() {
        if (playerState != PLAYER_STATE_PLAYING) return position;
        long now = position + SystemClock.elapsedRealtime() - positionSetAt;
        long duration = mediaInfo == null ? -1L : mediaInfo.getStreamDuration();
        return duration > 0 ? Math.min(now, duration) : now;
    }

    // registerCallback
    public void s(a_2 callback) {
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
            for (a_2 callback : new ArrayList<>(callbacks)) callback.e();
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
