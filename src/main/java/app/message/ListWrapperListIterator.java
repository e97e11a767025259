/*
 * Walks a ListWrapper's delegate from a given start index and passes every move and index query
 * through. remove, set and add always throw, so the delegate cannot be changed through this
 * iterator.
 */
package app.message;

import java.util.ListIterator;

/** The read-only list iterator of a ListWrapper. */
public final class ListWrapperListIterator implements ListIterator {
    private final ListIterator iterator;

    public ListWrapperListIterator(ListWrapper wrapper, int index) {
        // The start index goes straight to the delegate, and List.listIterator rejects an index
        // outside zero to size.
        this.iterator = wrapper.delegate.listIterator(index);
    }

    @Override public boolean hasNext() { return iterator.hasNext(); }
    @Override public Object next() { return iterator.next(); }
    @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
    @Override public Object previous() { return iterator.previous(); }
    @Override public int nextIndex() { return iterator.nextIndex(); }
    @Override public int previousIndex() { return iterator.previousIndex(); }
    @Override public void remove() { throw new UnsupportedOperationException(); }
    @Override public void set(Object o) { throw new UnsupportedOperationException(); }
    @Override public void add(Object o) { throw new UnsupportedOperationException(); }
}
