/*
 * Builds SessionCallbackAdapter from various delegates and an int tag, then checks what the
 * adapter's calls do to each delegate. One case maps failed app set ID Tasks by their ApiException
 * status code. Another records sign-in ConnectionResults and suspension state, and a third
 * forwards ad callbacks to listeners. The last checks that one mix round on a CipherState works
 * bit by bit.
 */
package app.session.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import f7.AppSetIdClientImpl;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.Test;
import q6.SignInFlowClient;

public class SessionCallbackAdapterTest {
    /**
     * An already failed Task whose exception is an ApiException carrying the given status code.
     */
    private static Task failed(int code) {
        return Tasks.forException(new ApiException(new Status(code)));
    }

    @Test
    public void appSetContinuationMapsApiExceptionCodes() {
        Task local = Tasks.forResult("local");
        SessionCallbackAdapter c = new SessionCallbackAdapter(new AppSetIdClientImpl(() -> local), 0);
        // Code 43001 makes then() return the Task produced by the lambda given to
        // AppSetIdClientImpl, so the very same local Task comes back.
        assertSame(local, c.then(failed(43001)));
        // Codes 43000 and 15 each give a new failed Task with its own message.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                ((Task) c.then(failed(43000))).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                ((Task) c.then(failed(15))).getException().getMessage());
        // Code 8, a failure that is not an ApiException, and a successful Task are each returned
        // unchanged.
        for (Task same : new Task[] {failed(8), Tasks.forException(new IllegalStateException()), Tasks.forResult("id")}) {
            assertSame(same, c.then(same));
        }
    }

    @Test
    public void signInCallbacksRecordResultAndAlternateSuspensions() {
        List<Integer> peer = new ArrayList<>();
        SignInFlowClient client = new SignInFlowClient(peer::add);
        SessionCallbackAdapter c = new SessionCallbackAdapter(client, 0);
        ConnectionResult failure = new ConnectionResult(ConnectionResult.NETWORK_ERROR);
        // zaa stores the given result on the client; zab with null then stores RESULT_SUCCESS.
        c.zaa(failure);
        assertSame(failure, client.result);
        c.zab(null);
        assertSame(ConnectionResult.RESULT_SUCCESS, client.result);
        // zac with false sets suspended and hands 3 to the peer; with true it clears suspended and
        // result, and the peer list stays at one entry.
        c.zac(3, false);
        assertTrue(client.suspended);
        c.zac(4, true);
        assertFalse(client.suspended);
        assertNull(client.result);
        assertEquals(Arrays.asList(3), peer);
    }

    @Test
    public void adRolesForwardByTag() {
        List<Object> seen = new ArrayList<>();
        // Tag 7 with an m80 delegate: zza() runs it, so zzX is the first entry.
        new SessionCallbackAdapter((m80) () -> seen.add("zzX"), 7).zza();
        ResultHolder holder = new ResultHolder();
        // Tag 0 with a ResultHolder: a() stores the given in0 and zza() clears it.
        SessionCallbackAdapter h = new SessionCallbackAdapter(holder, 0);
        in0 result = () -> seen.add("b");
        h.a(result);
        assertSame(result, holder.result);
        h.zza();
        assertNull(holder.result);
        Object f0 = new Object();
        x00 x = new x00();
        m00 m = new m00();
        ql0 q = new ql0();
        w7 w = new w7();
        // Each remaining call passes a listener that adds what it receives to seen; the expected
        // list shows which object each pairing hands over, such as the int 3 held by zze for tag
        // 9.
        new SessionCallbackAdapter(new mk0(f0), 5).zza((nk0) seen::add);
        new SessionCallbackAdapter(x, 6).zza((tq) seen::add);
        new SessionCallbackAdapter(new zze(3), 9).zza((jf) seen::add);
        new SessionCallbackAdapter(m, 10).zza((r00) seen::add);
        new SessionCallbackAdapter(q, 0).zza((m70) seen::add);
        new SessionCallbackAdapter((x40) seen::add, 0).e(w);
        // b sits between zzX and f0, so the stored in0 must have run during a() or zza().
        assertEquals(Arrays.asList("zzX", "b", f0, x, 3, m, q, w), seen);
    }

    /** Each bit of every state word depends only on the same bit of the old words. */
    @Test
    public void cipherRoundIsBitSliced() throws Exception {
        // Each public field of CipherState is treated as one int state word.
        Field[] fields = CipherState.class.getFields();
        Random random = new Random(13);
        // Set bits of mask take bits from the first random state and clear bits take them from the
        // second.
        int mask = 0x5A3C0FF1;
        CipherState s1 = new CipherState(), s2 = new CipherState(), mixed = new CipherState();
        int[] old = new int[fields.length];
        for (int n = 0; n < fields.length; n++) {
            int a = random.nextInt(), b = random.nextInt();
            fields[n].setInt(s1, old[n] = a);
            fields[n].setInt(s2, b);
            // Example on four bits: a=1100, b=1010, mask=0110 gives a&mask=0100, b&~mask=1000, so
            // mixed=1100.
            fields[n].setInt(mixed, a & mask | b & ~mask);
        }
        for (CipherState state : new CipherState[] {s1, s2, mixed}) {
            // Runs one round in place on each of the three states.
            new SessionCallbackAdapter(state, 0).mix(null, null);
        }
        int changed = 0;
        for (int n = 0; n < fields.length; n++) {
            Field f = fields[n];
            // If each output bit depends only on the same bit of the inputs, the mixed state's
            // result must equal the same mask blend of the other two results.
            assertEquals(f.getName(), f.getInt(s1) & mask | f.getInt(s2) & ~mask, f.getInt(mixed));
            changed += f.getInt(s1) != old[n] ? 1 : 0;
        }
        // A round that changed nothing would pass the blend check, so more than 100 words of s1
        // must differ from their old values.
        assertTrue(changed > 100);
    }
}
