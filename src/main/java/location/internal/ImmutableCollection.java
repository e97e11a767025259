package location.internal;

import java.util.AbstractCollection;

/**
 * Read-only collection. Lists backed by an array expose it through internalArray, arrayOffset and
 * arrayLength.
 */
public abstract class ImmutableCollection extends AbstractCollection {
    /** Copies the elements into dst from index 0 and returns how many were copied. */
    public abstract int copyIntoArray(Object[] dst);

    /** The backing array, or null when the elements are not held in one. */
    public Object[] internalArray() {
        return null;
    }

    public int arrayOffset() {
        throw new UnsupportedOperationException();
    }

    public int arrayLength() {
        throw new UnsupportedOperationException();
    }
}
