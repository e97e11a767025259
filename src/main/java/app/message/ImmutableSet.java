/*
 * Base class for immutable sets. construct removes duplicates from the first n entries of an array
 * by placing them in an open-addressed hash table sized by chooseTableSize, then returns the empty
 * set, a SingletonImmutableSet or a RegularImmutableSet. Subclasses supply iteration through
 * createIterator, and iterator simply forwards to it. equals compares hash codes first when both
 * sides are RegularImmutableSet, then falls back to size plus containsAll. asList builds a list
 * from toArray on first use and keeps it in asListCache.
 */
package app.message;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int HASH_FLAGS;
    @CheckForNull
    public transient RegularImmutableList asListCache;

    static {
        HASH_FLAGS = 0;
    }

    /**
     * Starts from the smallest power of two not below max(setSize, 2) and doubles it until the set
     * fills at most 70 percent of the table. For example, 5 gives 8 because 8 * 0.7 = 5.6 ≥ 5, 6
     * gives 16 because 5.6 < 6, and 0 or 1 give 4. Sizes from 751619276 up to 1073741823 all get a
     * table of 1073741824, and anything larger throws IllegalArgumentException.
     */
    public static int chooseTableSize(int setSize) {
        int max = Math.max(setSize, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            int tableSize = highestOneBit + highestOneBit;
            while (tableSize * 0.7d < max) {
                tableSize += tableSize;
            }
            return tableSize;
        }
        if (max < 1073741824) {
            return 1073741824;
        }
        throw new IllegalArgumentException("collection too large");
    }

    /**
     * Reads only the first n slots and reuses the caller's array as output, so that array is
     * rewritten: distinct elements are packed to the front in first-seen order, and slots from
     * uniqueCount to n are nulled. An n of 0 returns RegularImmutableSet.EMPTY, and an n of 1
     * wraps elements[0] directly.
     */
    public static ImmutableSet construct(int n, Object... elements) {
        if (n != 0) {
            if (n != 1) {
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                // tableSize is a power of two, so probe & mask is a nonnegative slot index even
                // when the smeared hash is negative.
                int mask = tableSize - 1;
                int index = 0;
                int hashCodeSum = 0;
                int uniqueCount = 0;
                while (index < n) {
                    Object element = elements[index];
                    ObjectArrays.checkElementNotNull(element, index);
                    int hashCode = element.hashCode();
                    int probe = Hashing.smear(hashCode);
                    // open addressing: probe until a free slot or an equal element is found
                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            // An element not seen before goes into both the table and the packed
                            // prefix. uniqueCount never exceeds index, so this write only
                            // overwrites a slot that has already been read.
                            elements[uniqueCount] = element;
                            table[slot] = element;
                            hashCodeSum += hashCode;
                            uniqueCount++;
                        } else if (!existing.equals(element)) {
                            probe++;
                            continue;
                        }
                        // An equal element is skipped without being counted or adding to
                        // hashCodeSum.
                        index++;
                        break;
                    }
                }
                Arrays.fill(elements, uniqueCount, n, null);
                if (uniqueCount == 1) {
                    Object single = elements[0];
                    Objects.requireNonNull(single);
                    return new SingletonImmutableSet(single);
                }
                // If duplicates shrank the set enough, construct runs again on the packed prefix
                // with a smaller table. For example, n = 10 with 2 distinct elements used a
                // 16-slot table, but chooseTableSize(2) is 4, which is below 8, so it rebuilds
                // with 4 slots.
                if (chooseTableSize(uniqueCount) < tableSize / 2) {
                    return construct(uniqueCount, elements);
                }
                int length = elements.length;
                // The array is trimmed only if it is less than three quarters full. With length 8
                // the limit is 6, so 5 distinct elements are copied into a new array of length 5,
                // while 6 keep the original array.
                Object[] uniqueElements = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements;
                // hashCodeSum is the sum of the distinct elements' hash codes, the value
                // Set.hashCode is defined to be.
                return new RegularImmutableSet(uniqueElements, hashCodeSum, table, mask, uniqueCount);
            }
            Object single = elements[0];
            Objects.requireNonNull(single);
            return new SingletonImmutableSet(single);
        }
        return RegularImmutableSet.EMPTY;
    }

    public abstract UnmodifiableIterator createIterator();

    public RegularImmutableList createAsList() {
        Object[] array = toArray();
        return RegularImmutableList.asImmutableList(array, array.length);
    }

    @Override // java.util.Set
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ImmutableSet) && this instanceof RegularImmutableSet) {
            Objects.requireNonNull((ImmutableSet) obj);
            // Two RegularImmutableSet instances with different hash codes cannot be equal, so
            // containsAll is skipped.
            if (obj instanceof RegularImmutableSet && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal sizes plus containsAll means equality. A NullPointerException or
                // ClassCastException from the other set makes the result false.
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                // a set that rejects these elements is not equal
            }
        }
        return false;
    }

    @Override // java.util.Set
    public int hashCode() {
        return Sets.hashCodeImpl(this);
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    /**
     * The first call builds the list and stores it; later calls return that same object. The field
     * is transient, so the cache is not serialized.
     */
    public RegularImmutableList asList() {
        RegularImmutableList cached = this.asListCache;
        if (cached != null) {
            return cached;
        }
        RegularImmutableList createAsList = createAsList();
        this.asListCache = createAsList;
        return createAsList;
    }
}
