package app.message;

import java.util.ArrayList;

/** A repeated field of objects; s is the frozen empty list. */
public final class o6_2 extends i4_2 implements j5_2 {
    public static final o6_2 s = new o6_2(new ArrayList(0), false);

    private final ArrayList list;

    o6_2(ArrayList list, boolean mutable) {
        this.list = list;
        this.p = mutable;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public o6_2 mutableCopyWithCapacity(int capacity) {
        ArrayList copy = new ArrayList(Math.max(capacity, list.size()));
        copy.addAll(list);
        return new o6_2(copy, true);
    }
}
