package app.message;

import java.util.Arrays;

/** A repeated field of ints over an int array: array holds the values, size counts them. */
public final class IntArrayList extends AbstractProtobufList implements IntList {
    public static final IntArrayList EMPTY_LIST = new IntArrayList(new int[0], 0, false);

    public int[] array;
    public int size;

    IntArrayList(int[] array, int size, boolean mutable) {
        this.array = array;
        this.size = size;
        this.isMutable = mutable;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    /** A mutable copy with room for capacity values. */
    public IntArrayList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(array, capacity), size, true);
    }

    /** Adds a value at the end. */
    public void addInt(int value) {
        ensureIsMutable();
        if (size == array.length) {
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        array[size++] = value;
        modCount++;
    }
}
