/*
 * Robolectric tests of the main-thread handler and the pre-handler forwarding. MainThreadHandler
 * must give a handler on the main looper whose messages are asynchronous, both at the runner's SDK
 * and with SDK_INT set to 27. PreHandlerUncaughtHandler must pass an exception to the pre-handler
 * method it holds only on API 26 and 27. The second test swaps in this class's preHandler through
 * reflection and watches the static seen field.
 */
package app.exception;

import static org.junit.Assert.*;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainThreadHandlerTest {
    /**
     * Static so the lambda from preHandler can record the throwable it receives.
     */
    static Throwable seen;

    /**
     * Must be public and static: handleException calls it reflectively with no receiver and uses
     * the returned handler.
     */
    public static Thread.UncaughtExceptionHandler preHandler() {
        return (thread, e) -> seen = e;
    }

    /**
     * Posts a no-op message and reports whether the handler flagged it asynchronous, which it does
     * only when it was built as an async handler.
     */
    private static boolean sendsAsync(Handler handler) {
        Message message = Message.obtain(handler, () -> { });
        handler.sendMessage(message);
        return message.isAsynchronous();
    }

    // Only SDK 35 is at hand offline, so the older levels are set through Build.VERSION.SDK_INT.
    @Test
    public void mainThreadHandlerIsAsyncOnEachApiLevel() {
        assertTrue(sendsAsync(MainThreadHandler.getMainThreadHandler(Looper.getMainLooper())));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        assertTrue(sendsAsync(MainThreadHandler.getMainThreadHandler(Looper.getMainLooper())));
    }

    @Test
    public void preHandlerGetsExceptionOnlyOnApi26And27() throws Exception {
        Throwable error = new RuntimeException("uncaught");
        PreHandlerUncaughtHandler handler = new PreHandlerUncaughtHandler();
        // The JVM's Thread has no getUncaughtExceptionPreHandler; a static method here stands for Android's.
        Field found = PreHandlerUncaughtHandler.class.getDeclaredField("_preHandler");
        found.setAccessible(true);
        // Puts this class's public preHandler method into the private _preHandler field.
        found.set(handler, MainThreadHandlerTest.class.getMethod("preHandler"));
        handler.handleException(error);
        // At the runner's default SDK the pre-handler is not called, so seen stays null.
        assertNull(seen);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
        handler.handleException(error);
        assertSame(error, seen);
        // A fresh handler must return normally even though no pre-handler was found.
        new PreHandlerUncaughtHandler().handleException(error); // lookup finds nothing on the JVM
    }
}
