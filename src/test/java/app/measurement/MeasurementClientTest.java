/*
 * Robolectric tests of the measurement client pieces. The first test drives
 * MeasurementServiceProxy against an in-process Binder. That Binder decodes each transaction's
 * arguments by code into a "code:args" string and writes replies for some codes. The second test
 * covers ClearReferenceRunnable, DelayedUploadRunnable with its UploadTask and log line, and
 * FlagValueSupplier reading the shared FlagValue.
 */
package app.measurement;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;

import app.analytics.AnalyticsLogger;
import app.internal.FlagValue;
import app.metrics.AppMetricsProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementClientTest {
    /** In-process stand-in for the measurement service: records what each call sent, answers some. */
    static class Service extends Binder {
        /**
         * One "code:args" entry per transaction, in the order the proxy sent them.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws if the proxy wrote a different interface token, so every call also checks the
            // descriptor.
            data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            String args = "";
            // Each read order mirrors what the proxy writes for that code; for example,
            // logTimestampedEvent(5, "a", "b", "c") reads as "5abc".
            if (code == 10) args = data.readLong() + data.readString() + data.readString() + data.readString();
            if (code == 15) args = data.readString() + data.readString() + data.readString() + data.readInt();
            if (code == 16) args = data.readString() + data.readString();
            // The int before each object is its non-null flag, as ParcelUtils reads it; for code 2
            // the user property and then the app metadata decode to "1age1pkg".
            if (code == 2 || code == 11 || code == 16) args += data.readInt() + data.readString();
            if (code == 2) args += data.readInt() + data.readString();
            calls.add(code + ":" + args);
            // Code 6 answers with an exception, which the proxy must rethrow as an
            // IllegalStateException.
            if (code == 6) {
                reply.writeException(new IllegalStateException("reset refused"));
                return true;
            }
            // The no-exception header precedes any result, so the proxy's exception check passes
            // before it reads the value.
            reply.writeNoException();
            if (code == 11) reply.writeString("instance-1");
            if (code == 15) reply.writeTypedList(Collections.singletonList(new UserProperty("p")));
            if (code == 16) reply.writeTypedList(Collections.singletonList(new ConditionalUserProperty("c")));
            return true;
        }
    }

    @Test
    public void proxyCallsReachServiceAndReadReplies() {
        Service service = new Service();
        MeasurementServiceProxy proxy = new MeasurementServiceProxy(service);
        AppMetadata app = new AppMetadata("pkg");
        proxy.initialize(app);
        proxy.setUserProperty(new UserProperty("age"), app);
        proxy.logTimestampedEvent(5, "a", "b", "c");
        assertEquals("instance-1", proxy.getAppInstanceId(app));
        assertEquals("p", ((UserProperty) proxy.getUserProperties("x", "y", "z", true).get(0)).name);
        assertEquals("c", ((ConditionalUserProperty) proxy.getConditionalUserPropertiesForApp("o", "n", app).get(0)).name);
        assertThrows(IllegalStateException.class, () -> proxy.resetData(app));
        // The expected list is in call order, and each entry follows the decoding above;
        // initialize, code 4, decodes no arguments.
        assertEquals(List.of("4:", "2:1age1pkg", "10:5abc", "11:1pkg", "15:nullyz1", "16:on1pkg", "6:"), service.calls);
    }

    @Test
    public void runnablesClearUploadAndFlagSupplies() {
        int[] uploads = {0};
        // Counts upload calls, so the test can see that the delayed runnable triggered exactly
        // one.
        UploadManager manager = new UploadManager() {
            @Override
            public void upload() {
                uploads[0]++;
            }
        };
        // Gives the reference a non-null value, so the run must actively clear it.
        manager.reference = new Object();
        new ClearReferenceRunnable(manager).run();
        assertNull(manager.reference);

        NetworkClient network = new NetworkClient();
        // Supplies only the network client; each other getter returns null.
        AppComponents components = new AppComponents() {
            public Context getContext() { return null; }
            public AnalyticsLogger getAnalyticsService() { return null; }
            public AppMetricsProvider getClientProvider() { return null; }
            public NetworkClient getNetworkClient() { return network; }
            public SchedulerService getSchedulerService() { return null; }
        };
        // execute must call upload once and log its start line first under the "Measurement" tag.
        new DelayedUploadRunnable(new UploadTask(components, manager), components).execute();
        assertEquals(1, uploads[0]);
        assertEquals("Starting upload from DelayedRunnable", ShadowLog.getLogsForTag("Measurement").get(0).msg);

        // The shared FlagValue holds the long 7; the supplier must return it as the Integer 7.
        FlagValue.instance.set(new FlagValue(7L));
        assertEquals(Integer.valueOf(7), FlagValueSupplier.INSTANCE.get());
    }
}
