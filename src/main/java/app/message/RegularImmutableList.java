package app.message;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

/** An immutable list over an array. */
public final class RegularImmutableList extends AbstractList implements RandomAccess {
    private final Object[] array;

    private RegularImmutableList(Object[] array) {
        this.array = array;
    }

    /** The list of the first length elements of array. */
    public static RegularImmutableList asImmutableList(Object[] array, int length) {
        return new RegularImmutableList(length < array.length ? Arrays.copyOf(array, length) : array);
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
