package app.message;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

import app.message.d0_2;
import app.message.e0;
import app.message.g0_2;
import app.message.l0_2;
import app.message.t0_2;
import app.message.u0_2;
import app.message.v0_2;

public abstract class ImmutableSet extends d0_2 implements Set {
    public static final int HASH_FLAGS;
    @CheckForNull
    public transient g0_2 asListCache;

    static {
        HASH_FLAGS = 0;
    }

    public static int chooseTableSize(int i) {
        int max = Math.max(i, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            int i2 = highestOneBit + highestOneBit;
            while (i2 * 0.7d < max) {
                i2 += i2;
            }
            return i2;
        }
        if (max < 1073741824) {
            return 1073741824;
        }
        throw new IllegalArgumentException("collection too large");
    }

    public static ImmutableSet construct(int i, Object... objArr) {
        if (i != 0) {
            if (i != 1) {
                int tableSize = chooseTableSize(i);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int index = 0;
                int hashCodeSum = 0;
                int uniqueCount = 0;
                while (index < i) {
                    Object element = objArr[index];
                    l0_2.a(element, index);
                    int hashCode = element.hashCode();
                    int probe = r4.g_2.p(hashCode);
                    // open addressing: probe until a free slot or an equal element is found
                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            objArr[uniqueCount] = element;
                            table[slot] = element;
                            hashCodeSum += hashCode;
                            uniqueCount++;
                        } else if (!existing.equals(element)) {
                            probe++;
                            continue;
                        }
                        index++;
                        break;
                    }
                }
                Arrays.fill(objArr, uniqueCount, i, null);
                if (uniqueCount == 1) {
                    Object single = objArr[0];
                    Objects.requireNonNull(single);
                    return new u0_2(single);
                }
                if (chooseTableSize(uniqueCount) < tableSize / 2) {
                    return construct(uniqueCount, objArr);
                }
                int length = objArr.length;
                Object[] elements = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(objArr, uniqueCount) : objArr;
                return new t0_2(elements, hashCodeSum, table, mask, uniqueCount);
            }
            Object single = objArr[0];
            Objects.requireNonNull(single);
            return new u0_2(single);
        }
        return t0_2.y;
    }

    public abstract v0_2 createIterator();

    public g0_2 createAsList() {
        Object[] array = toArray();
        e0 ref = g0_2.q;
        return g0_2.j(array, array.length);
    }

    @Override // java.util.Set
    public final boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ImmutableSet) && this instanceof t0_2) {
            Objects.requireNonNull((ImmutableSet) obj);
            if (obj instanceof t0_2 && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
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
        return g2.b_2.D(this);
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    public g0_2 asList() {
        g0_2 cached = this.asListCache;
        if (cached != null) {
            return cached;
        }
        g0_2 createAsList = createAsList();
        this.asListCache = createAsList;
        return createAsList;
    }
}
