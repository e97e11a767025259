/*
 * Keeps list elements as Strings or ByteStrings and decodes a ByteString as UTF-8 on its first
 * get, storing the String back in the same slot so later reads skip decoding. getRaw and
 * getUnderlyingElements return the elements as stored, so they may still show ByteStrings.
 */
package app.message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/** A lazy string list: a ByteString element is turned into a String when first read. */
public final class LazyStringArrayList extends AbstractProtobufList implements LazyStringList, RandomAccess {
    private final ArrayList list;

    public LazyStringArrayList(List from) {
        // Copies from, so later changes to the source list are not seen here.
        this.list = new ArrayList(from);
    }

    @Override
    public String get(int index) {
        Object element = list.get(index);
        if (element instanceof String) {
            return (String) element;
        }
        String s = new String(((ByteString) element).bytes, Internal.UTF_8);
        list.set(index, s);
        return s;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return isMutable ? new ListWrapper(this) : this;
    }

    @Override
    public Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public List getUnderlyingElements() {
        return Collections.unmodifiableList(list);
    }
}
