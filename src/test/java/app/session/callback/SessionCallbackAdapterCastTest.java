/*
 * Drives SessionCallbackAdapter wrapping an ApplicationAnalytics through Cast session callbacks,
 * and checks what reaches the analytics sink. analytics() builds each instance with a sink lambda
 * that appends every message and event code to the two shared lists, plus the same preferences and
 * main-looper Handler; last() reads the newest message. The assertions cover the recorded codes
 * and message fields, whether the handler holds the pending storeTask, and whether a second
 * instance picks up the session state that an earlier one left in the shared preferences.
 */
package app.session.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.cast.framework.CastSession;
import h7.AnalyticsMessage;
import h7.ApplicationAnalytics;
import h7.ApplicationAnalyticsSession;
import h7.SessionStateStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionCallbackAdapterCastTest {
    private final List<AnalyticsMessage> messages = new ArrayList<>();
    private final List<Integer> events = new ArrayList<>();
    /**
     * Every analytics() call gets this same preferences object, which lets the resuming test see
     * state stored by an earlier instance.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cast", 0);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CastSession session = new CastSession();

    private ApplicationAnalytics analytics() {
        // Both lists grow together, one entry per sink call, so index n of events belongs to index
        // n of messages.
        return new ApplicationAnalytics((message, event) -> {
            messages.add(message);
            events.add(event);
        }, prefs, handler);
    }

    private AnalyticsMessage last() {
        return messages.get(messages.size() - 1);
    }

    @Test
    public void startSuspendResumeAndEndSendEvents() {
        ApplicationAnalytics analytics = analytics();
        SessionCallbackAdapter listener = new SessionCallbackAdapter(analytics, 0);
        listener.onSessionStarting(session);
        assertSame(session, analytics.castSession);
        listener.onSessionStarted(session, "s1");
        assertEquals("s1", last().receiverSessionId);
        // After a start the handler holds the pending storeTask; suspension removes it and resume
        // posts it again.
        assertTrue(handler.hasCallbacks(analytics.storeTask));
        listener.onSessionSuspended(session, 7);
        assertEquals(7, last().reason);
        assertFalse(handler.hasCallbacks(analytics.storeTask));
        listener.onSessionResumed(session, true);
        assertTrue(last().wasSuspended);
        assertTrue(handler.hasCallbacks(analytics.storeTask));
        CastSession other = new CastSession();
        // Ending with a different session object replaces the stored castSession, checked by
        // identity.
        listener.onSessionEnding(other);
        assertSame(other, analytics.castSession);
        listener.onSessionEnded(session, 0);
        listener.onSessionStartFailed(session, 1);
        listener.onSessionResumeFailed(session, 2);
        // Codes are listed in the order the sink received them; the last message's reason matches
        // the 2 passed to onSessionResumeFailed.
        assertEquals(Arrays.asList(221, 222, 225, 227, 228, 228, 228), events);
        assertEquals(2, last().reason);
    }

    @Test
    public void resumingRestoresStoredStateOrStartsNew() {
        SessionCallbackAdapter first = new SessionCallbackAdapter(analytics(), 0);
        first.onSessionStarting(session);
        first.onSessionStarted(session, "s1");
        // The analytics session id assigned on start, read back through the adapter's delegate
        // field.
        long id = ((ApplicationAnalytics) first.delegate).state.analyticsSessionId;
        ApplicationAnalytics restored = analytics();
        // A new instance resuming the same receiver id s1 is expected to take over the stored id,
        // and nextSessionId must sit exactly one past it, so no extra id was allocated.
        new SessionCallbackAdapter(restored, 0).onSessionResuming(session, "s1");
        assertEquals(id, restored.state.analyticsSessionId);
        assertEquals(id + 1, ApplicationAnalyticsSession.nextSessionId);
        assertEquals(226, (int) events.get(events.size() - 1));
        assertEquals(10, last().detail);
        assertTrue(last().wasSuspended);
        ApplicationAnalytics fresh = analytics();
        // A different receiver id s2 does not match the stored state, so a new analytics session
        // id is expected.
        new SessionCallbackAdapter(fresh, 0).onSessionResuming(session, "s2");
        assertNotEquals(id, fresh.state.analyticsSessionId);
        assertEquals("s2", last().receiverSessionId);
    }

    @Test
    public void storeFailureReportsCode100() {
        SessionStateStore store = new SessionStateStore();
        // onFailure with a SessionStateStore delegate is expected to set its code to 100.
        new SessionCallbackAdapter(store, 0).onFailure(new Exception("disk full"));
        assertEquals(100, store.code);
    }
}
