/*
 * A repeated field of objects over an ArrayList that refuses additions once isMutable is cleared;
 * mutableCopyWithCapacity gives a separate list that can change instead.
 */
package app.message;

import java.util.ArrayList;

/** A repeated field of objects. */
public final class ProtobufArrayList extends AbstractProtobufList implements ObjectList {
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList(new ArrayList(0), false);

    private final ArrayList list;

    ProtobufArrayList(ArrayList list, boolean mutable) {
        this.list = list;
        this.isMutable = mutable;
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
        // Throws before touching the list when frozen; bumping modCount lets AbstractList's
        // iterators detect the change.
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public ProtobufArrayList mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size is raised to it; for example, capacity 2 with 5
        // elements reserves room for 5.
        ArrayList copy = new ArrayList(Math.max(capacity, list.size()));
        copy.addAll(list);
        return new ProtobufArrayList(copy, true);
    }
}
