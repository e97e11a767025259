/*
 * Coroutine context element that, on API levels 26 and 27 only, passes an uncaught exception to
 * the handler returned by a static Thread method found by reflection. The lookup runs lazily on
 * first use, and its result, possibly null, is cached in a volatile field.
 */
package app.exception;

import android.os.Build;

import eventloop.UncaughtHandlerContract;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class PreHandlerUncaughtHandler extends AbstractCoroutineContextElement implements UncaughtHandlerContract {

    // Holds this until the lookup has run, afterwards the found method or null
    private volatile Object _preHandler = this;

    public PreHandlerUncaughtHandler() {
        super(UncaughtHandlerContract.Key.INSTANCE);
    }

    /**
     * The sentinel lets a cached null still mean the lookup has run. Without a lock, two threads
     * can both run the same reflection once.
     */
    private Method preHandler() {
        Object value = _preHandler;
        if (value != this) {
            return (Method) value;
        }
        Method method;
        try {
            method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
            // Only a public static method is kept, since it is invoked below with a null receiver.
            if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                method = null;
            }
        } catch (Throwable notFound) {
            method = null;
        }
        _preHandler = method;
        return method;
    }

    @Override
    public final void handleException(Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;
        // Below 26 or from 28 upward the method returns at once; for example, SDK 27 continues and
        // SDK 28 returns.
        if (sdk < 26 || sdk >= 28) {
            return;
        }
        Method preHandler = preHandler();
        // A missing method gives a null handler. A returned value that is not an
        // UncaughtExceptionHandler is ignored.
        Object handler = preHandler != null ? preHandler.invoke(null) : null;
        if (handler instanceof Thread.UncaughtExceptionHandler) {
            ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), throwable);
        }
    }
}
