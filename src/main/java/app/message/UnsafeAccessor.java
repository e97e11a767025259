/*
 * Privileged action that looks up the Unsafe singleton by scanning Unsafe's declared fields
 * reflectively and returning the first whose static value is an Unsafe. type 0 goes through the
 * static getUnsafe, and any other value goes through the instance method. Both return null if no
 * field holds one.
 */
package app.message;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    public final int type;

    public UnsafeAccessor(int i) {
        this.type = i;
    }

    private final Object findUnsafeInstance() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            // get(null) reads a static field; setAccessible is needed first because the field is
            // not public.
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    public static final Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException {
        switch (this.type) {
            case 0:
                return getUnsafe();
            default:
                return findUnsafeInstance();
        }
    }
}
