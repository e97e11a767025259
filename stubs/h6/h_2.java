// Stand-in for the Google Cast framework's SessionManager (obfuscated here as h6.h_2; no caller
// names the type), which cannot run here. startSession and endCurrentSession stand for the
// receiver device: a test calls them where a user would pick or leave a device with the
// media-route button.
package h6;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class h_2 {
    private final List<i_2> listeners = new ArrayList<>();
    private d_2 session;
    private int sessionCount;

    /** Set by a test: the device refuses the next connection (then the flag clears). */
    public static boolean refuseNextStart;

    // addSessionManagerListener
    public void a(i_2 listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    // removeSessionManagerListener
    public void e(i_2 listener) {
        listeners.remove(listener);
    }

    public d_2 getCurrentCastSession() {
        return session;
    }

    // getCurrentCastSession
    public d_2 c() {
        return getCurrentCastSession();
    }

    /**
     * The device accepts a connection: listeners hear starting, then started. A refused one is
     * heard as starting, then start failed (CastStatusCodes.FAILED), and returns null.
     */
    public d_2 startSession() {
        if (session != null) return session;
        d_2 started = new d_2();
        String sessionId = "session-" + (++sessionCount);
        for (i_2 listener : new ArrayList<>(listeners)) listener.k(started);
        if (refuseNextStart) {
            refuseNextStart = false;
            started.disconnect();
            for (i_2 listener : new ArrayList<>(listeners)) listener.h(started, i6.g_2.STATUS_FAILED);
            return null;
        }
        session = started;
        for (i_2 listener : new ArrayList<>(listeners)) listener.o(started, sessionId);
        return started;
    }

    /**
     * The connection ends: listeners hear ending, then ended (error 0). The session's media client
     * is gone afterwards whether or not casting is stopped.
     */
    public void endCurrentSession(boolean stopCasting) {
        d_2 ending = session;
        if (ending == null) return;
        for (i_2 listener : new ArrayList<>(listeners)) listener.g(ending);
        session = null;
        ending.disconnect();
        for (i_2 listener : new ArrayList<>(listeners)) listener.c(ending, 0);
    }
}
