package location.internal;

import java.util.NoSuchElementException;

/**
 * List iterator over an ImmutableList by index, starting at position.
 */
public final class IndexedListIterator extends UnmodifiableListIterator {
    private final ImmutableList list;
    private int position;

    public IndexedListIterator(ImmutableList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        // EMPTY_ITERATOR is built before RegularImmutableList.EMPTY is set when RegularImmutableList
        // is loaded first, so a null list counts as empty.
        return list != null && position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
