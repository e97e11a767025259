/*
 * Answers membership by open addressing: contains starts at the smeared hash of the target and
 * probes the following slots, masked to the table, until it finds an equal element or an empty
 * slot. Iteration reads elements in order up to size and ignores the table. The hash code is
 * stored as given, not computed.
 */
package app.message;

/** An ImmutableSet of several elements with an open-addressing hash table. */
public final class RegularImmutableSet extends ImmutableSet {
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(new Object[0], 0, new Object[0], 0, 0);

    public final Object[] elements;
    public final int hashCode;
    public final Object[] table;
    public final int mask;
    public final int size;

    public RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashCode = hashCode;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public boolean contains(Object target) {
        // A null target never matches. An empty table, as in EMPTY, would make the index step read
        // a zero-length array, so it returns false first.
        if (target == null || table.length == 0) {
            return false;
        }
        // With mask 7 and a smeared hash of 13, probing visits slots 5, 6, 7, 0 and onward. The
        // loop stops only at a match or a null slot, so the table must keep at least one slot
        // empty.
        for (int i = Hashing.smear(target.hashCode()); ; i++) {
            Object candidate = table[i & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public UnmodifiableIterator createIterator() {
        return new UnmodifiableIterator() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return elements[next++];
            }
        };
    }
}
