package eventloop;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context element that is told of an exception no one caught. */
public interface UncaughtHandlerContract extends CoroutineContext.Element {
    void handleException(Throwable throwable) throws IllegalAccessException, InvocationTargetException;

    /** The context key of these handlers. */
    final class Key implements CoroutineContext.Key<UncaughtHandlerContract> {
        public static final Key INSTANCE = new Key();

        private Key() {}
    }
}
