/*
 * Read-only view over a LazyStringList. Reads, raw reads, size and the underlying element list all
 * forward to the delegate. Iteration uses ListWrapperIterator and ListWrapperListIterator built
 * around this view. add, set and remove by index fall through to AbstractList, which throws
 * UnsupportedOperationException.
 */
package app.message;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ListWrapper extends AbstractList implements RandomAccess, LazyStringList {
    public final LazyStringList delegate;

    public ListWrapper(LazyStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        return this;
    }

    @Override
    public final Object get(int i) {
        return this.delegate.get(i);
    }

    @Override
    public final Object getRaw(int i) {
        return this.delegate.getRaw(i);
    }

    @Override
    public final List getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    @Override
    public final Iterator iterator() {
        return new ListWrapperIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ListWrapperListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
