// Stand-in for the Google Cast framework's SessionManager, which cannot run here. startSession and
// endCurrentSession stand for the receiver device: a test calls them where a user would pick or
// leave a device with the media-route button.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class SessionManager {
    private final List<SessionManagerListener> listeners = new ArrayList<>();
    private CastSession session;
    private int sessionCount;

    /** Set by a test: the device refuses the next connection (then the flag clears). */
    public static boolean refuseNextStart;

    public void addSessionManagerListener(SessionManagerListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSessionManagerListener(SessionManagerListener listener) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return session;
    }

    /**
     * The device accepts a connection: listeners hear starting, then started. A refused one is
     * heard as starting, then start failed (CastStatusCodes.FAILED), and returns null.
     */
    public CastSession startSession() {
        if (session != null) return session;
        CastSession started = new CastSession();
        String sessionId = "session-" + (++sessionCount);
        for (SessionManagerListener listener : new ArrayList<>(listeners)) listener.onSessionStarting(started);
        if (refuseNextStart) {
            refuseNextStart = false;
            started.disconnect();
            for (SessionManagerListener listener : new ArrayList<>(listeners)) listener.onSessionStartFailed(started, RemoteMediaClient.STATUS_FAILED);
            return null;
        }
        session = started;
        for (SessionManagerListener listener : new ArrayList<>(listeners)) listener.onSessionStarted(started, sessionId);
        return started;
    }

    /**
     * The connection ends: listeners hear ending, then ended (error 0). The session's media client
     * is gone afterwards whether or not casting is stopped.
     */
    public void endCurrentSession(boolean stopCasting) {
        CastSession ending = session;
        if (ending == null) return;
        for (SessionManagerListener listener : new ArrayList<>(listeners)) listener.onSessionEnding(ending);
        session = null;
        ending.disconnect();
        for (SessionManagerListener listener : new ArrayList<>(listeners)) listener.onSessionEnded(ending, 0);
    }
}
