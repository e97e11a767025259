package app.message;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/** An immutable list over an array. */
public final class g0_2 extends AbstractList implements RandomAccess {
    public static final e0 q = new e0();

    private final Object[] array;

    private g0_2(Object[] array) {
        this.array = array;
    }

    /** The list of the first length elements of array. */
    public static g0_2 j(Object[] array, int length) {
        return new g0_2(length < array.length ? Arrays.copyOf(array, length) : array);
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public int size() {
        return array.length;
    }
}
