/*
 * Base for read-only random-access lists. Subclasses provide get and size, and the rest is built
 * on them: search, equality, hashing, iteration and sub-lists. Every method that would change the
 * list throws UnsupportedOperationException.
 */
package location.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList extends ImmutableCollection
        implements List, RandomAccess {

    /**
     * Shared by every empty list, because an iterator over no elements holds no per-list state.
     */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(RegularImmutableList.EMPTY, 0);

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }

        return size;
    }

    @Override
    public final boolean contains(@CheckForNull Object object) {
        // A null argument always gives false, because indexOf never finds null.
        return indexOf(object) >= 0;
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        boolean result = true;
        // The same object is equal without any scan. Otherwise the other value must be a List of
        // the same size.
        if (object != this) {
            notEqual:
            {
                if (object instanceof List) {
                    List list = (List) object;
                    int size = size();
                    if (size == list.size()) {
                        boolean equal;
                        boolean isRandomAccess = list instanceof RandomAccess;
                        // A random-access list is compared by index. Other lists are walked with
                        // two iterators.
                        if (isRandomAccess) {
                            for (int i = 0; i < size; i++) {
                                Object left = get(i);
                                Object right = list.get(i);
                                // Equal references match, which covers two nulls. Otherwise a
                                // non-null left side decides with equals.
                                if (left == right) {
                                    equal = true;
                                } else {
                                    equal = left != null && left.equals(right);
                                }
                                if (!equal) {
                                    break notEqual;
                                }
                            }
                            return result;
                        }
                        UnmodifiableListIterator listIterator = listIterator(0);
                        Iterator it = list.iterator();
                        while (true) {
                            // listIterator always returns an IndexedListIterator, EMPTY_ITERATOR
                            // included, so this cast holds.
                            IndexedListIterator indexedListIterator = (IndexedListIterator) listIterator;
                            if (!indexedListIterator.hasNext()) {
                                // The lists are equal only when both iterators run out together.
                                if (!it.hasNext()) {
                                    return result;
                                }
                                break;
                            }
                            if (!it.hasNext()) {
                                break;
                            }
                            Object left = indexedListIterator.next();
                            Object right = it.next();
                            if (left == right) {
                                equal = true;
                            } else {
                                equal = left != null && left.equals(right);
                            }
                            if (!equal) {
                                break;
                            }
                        }
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // This is the List hash formula. For example, a list holding one element with hash 5
            // gives 31 * 1 + 5 = 36.
            hashCode = (hashCode * 31) + get(i).hashCode();
        }
        return hashCode;
    }

    @Override
    public final int indexOf(@CheckForNull Object object) {
        // null is never found, so there is no need to scan.
        if (object == null) {
            return -1;
        }
        int size = size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return -1;
            }
            if (object.equals(get(i))) {
                break;
            }
            i++;
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final UnmodifiableListIterator listIterator(int i) {
        int size = size();
        // i may equal size, which is the position after the last element.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IndexPreconditions.badPositionIndex(i, size, "index"));
        } else if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new IndexedListIterator(this, i);
        }
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object object) {
        if (object == null) {
            return -1;
        }
        // The loop counts down from the end, so the first match is the last occurrence.
        for (int size = size() - 1; size >= 0; size--) {
            if (object.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        IndexPreconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // The full range returns this list and an empty range returns EMPTY. For size 5,
        // subList(1, 3) gives an ImmutableSubList starting at 1 with length 2.
        if (length == size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
