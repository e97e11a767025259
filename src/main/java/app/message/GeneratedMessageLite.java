/*
 * Base of the lite message types: each subclass answers numbered requests through dispatch, and
 * the helpers here build on that. registerDefaultInstance records a subclass's default instance in
 * a static map keyed by class. newBuilderForType and getDefaultInstanceForType send requests 5 and
 * 6 to dispatch and cast the answer. makeImmutable walks the subclass's declared instance fields
 * by reflection to freeze them.
 */
package app.message;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite implements MessageLite {

    /**
     * Concurrent because registration runs from class initializers on any thread; a second
     * registration for the same class replaces the first.
     */
    private static final Map<Class<?>, GeneratedMessageLite> defaultInstanceMap = new ConcurrentHashMap<>();

    public boolean immutable;

    // The method numbers are the MethodToInvoke ordinals + 1: 1 GET_MEMOIZED_IS_INITIALIZED,
    // 2 SET_MEMOIZED_IS_INITIALIZED, 3 BUILD_MESSAGE_INFO, 4 NEW_MUTABLE_INSTANCE, 5 NEW_BUILDER,
    // 6 GET_DEFAULT_INSTANCE, 7 GET_PARSER.
    public abstract Object dispatch(int method, Object arg0);

    public static void registerDefaultInstance(Class<?> clazz, GeneratedMessageLite defaultInstance) {
        defaultInstanceMap.put(clazz, defaultInstance);
    }

    public MessageBuilder newBuilderForType() {
        return (MessageBuilder) dispatch(5, null);
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return (MessageLite) dispatch(6, null);
    }

    /** Calls a getter of a message. */
    public static Object invokeOrDie(Method method, Object object) {
        try {
            return method.invoke(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            // An exception thrown inside the getter arrives wrapped; an unchecked cause is
            // rethrown as it is, so callers see the getter's own RuntimeException or Error, and
            // only a checked cause is wrapped again.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    /** Freezes the repeated fields and the message fields of this message. */
    public void makeImmutable() {
        if (immutable) {
            return;
        }
        // Set before the walk, so a chain of message fields that leads back to this message stops
        // at the check above.
        immutable = true;
        for (Field field : getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // Lets get read private fields, which would otherwise throw IllegalAccessException.
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(this);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            // A list is only flagged, not copied; after this, an addition through ensureIsMutable
            // throws.
            if (value instanceof AbstractProtobufList) {
                ((AbstractProtobufList) value).isMutable = false;
            } else if (value instanceof GeneratedMessageLite) {
                ((GeneratedMessageLite) value).makeImmutable();
            }
        }
    }
}
