/*
 * Iterates a ListWrapper's delegate, passing hasNext and next through; remove is not overridden,
 * so Iterator's default remove throws UnsupportedOperationException.
 */
package app.message;

import java.util.Iterator;

/** The read-only iterator of a ListWrapper. */
public final class ListWrapperIterator implements Iterator {
    private final Iterator iterator;

    public ListWrapperIterator(ListWrapper wrapper) {
        this.iterator = wrapper.delegate.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
