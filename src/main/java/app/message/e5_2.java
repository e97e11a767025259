package app.message;

import java.util.Arrays;

/** A repeated field of ints over an int array: q holds the values, r counts them; s is the frozen empty list. */
public final class e5_2 extends i4_2 implements g5_2 {
    public static final e5_2 s = new e5_2(new int[0], 0, false);

    public int[] q;
    public int r;

    e5_2(int[] q, int r, boolean mutable) {
        this.q = q;
        this.r = r;
        this.p = mutable;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= r) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + r);
        }
        return q[index];
    }

    @Override
    public int size() {
        return r;
    }

    /** A mutable copy with room for capacity values. */
    public e5_2 b(int capacity) {
        if (capacity < r) {
            throw new IllegalArgumentException();
        }
        return new e5_2(Arrays.copyOf(q, capacity), r, true);
    }

    /** Adds a value at the end. */
    public void h(int value) {
        ensureIsMutable();
        if (r == q.length) {
            q = Arrays.copyOf(q, r * 3 / 2 + 1);
        }
        q[r++] = value;
        modCount++;
    }
}
