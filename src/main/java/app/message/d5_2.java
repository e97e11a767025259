package app.message;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** GeneratedMessageLite under its short names: k = dispatch, f = registerDefaultInstance, l = newBuilderForType. */
public abstract class d5_2 extends GeneratedMessageLite implements f6_2 {

    public abstract Object k(int i, Object obj);

    @Override
    public final Object dispatch(int method, Object arg0) {
        return k(method, arg0);
    }

    public static void f(Class<?> clazz, d5_2 defaultInstance) {
        registerDefaultInstance(clazz, defaultInstance);
    }

    public final MessageBuilder l() {
        return newBuilderForType();
    }

    @Override
    public final f6_2 zzs() {
        return (f6_2) k(6, null);
    }

    /** Calls a getter of a message. */
    public static Object b(Method method, Object object) {
        try {
            return method.invoke(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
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
}
