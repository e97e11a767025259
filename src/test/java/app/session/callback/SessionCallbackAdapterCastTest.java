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
import h7.c1_2;
import h7.e1_2;
import h7.x_2;
import h7.z1_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionCallbackAdapterCastTest {
    private final List<z1_2> messages = new ArrayList<>();
    private final List<Integer> events = new ArrayList<>();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("cast", 0);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CastSession session = new CastSession();

    private c1_2 analytics() {
        return new c1_2((message, event) -> {
            messages.add(message);
            events.add(event);
        }, prefs, handler);
    }

    private z1_2 last() {
        return messages.get(messages.size() - 1);
    }

    @Test
    public void startSuspendResumeAndEndSendEvents() {
        c1_2 analytics = analytics();
        SessionCallbackAdapter listener = new SessionCallbackAdapter(analytics, 0);
        listener.onSessionStarting(session);
        assertSame(session, analytics.h);
        listener.onSessionStarted(session, "s1");
        assertEquals("s1", last().session);
        assertTrue(handler.hasCallbacks(analytics.d));
        listener.onSessionSuspended(session, 7);
        assertEquals(7, last().reason);
        assertFalse(handler.hasCallbacks(analytics.d));
        listener.onSessionResumed(session, true);
        assertTrue(last().flag);
        assertTrue(handler.hasCallbacks(analytics.d));
        CastSession other = new CastSession();
        listener.onSessionEnding(other);
        assertSame(other, analytics.h);
        listener.onSessionEnded(session, 0);
        listener.onSessionStartFailed(session, 1);
        listener.onSessionResumeFailed(session, 2);
        assertEquals(Arrays.asList(221, 222, 225, 227, 228, 228, 228), events);
        assertEquals(2, last().reason);
    }

    @Test
    public void resumingRestoresStoredStateOrStartsNew() {
        SessionCallbackAdapter first = new SessionCallbackAdapter(analytics(), 0);
        first.onSessionStarting(session);
        first.onSessionStarted(session, "s1");
        long id = ((c1_2) first.delegate).g.c;
        c1_2 restored = analytics();
        new SessionCallbackAdapter(restored, 0).onSessionResuming(session, "s1");
        assertEquals(id, restored.g.c);
        assertEquals(id + 1, e1_2.k);
        assertEquals(226, (int) events.get(events.size() - 1));
        assertEquals(10, last().detail);
        assertTrue(last().flag);
        c1_2 fresh = analytics();
        new SessionCallbackAdapter(fresh, 0).onSessionResuming(session, "s2");
        assertNotEquals(id, fresh.g.c);
        assertEquals("s2", last().session);
    }

    @Test
    public void storeFailureReportsCode100() {
        x_2 store = new x_2();
        new SessionCallbackAdapter(store, 0).onFailure(new Exception("disk full"));
        assertEquals(100, store.code);
    }
}
