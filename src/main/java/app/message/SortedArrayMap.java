/*
 * Sorted map that keeps up to maxSize of its smallest keys in an ArrayList of ArrayEntry, ordered
 * by key, and puts any further keys in a TreeMap overflow. Every overflow key stays greater than
 * every array key. putEntry evicts the last array entry into the overflow when a smaller key
 * arrives, and removeArrayEntry refills the array from the smallest overflow key. Lookups
 * binary-search the array and then fall back to the overflow map. Both stores start as shared
 * empty collections and are swapped for real ones on first write; after makeImmutable, put, remove
 * and clear throw UnsupportedOperationException.
 */
package app.message;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SortedArrayMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {

    /**
     * Capacity of the array part. With 0, every key lands in the overflow map.
     */
    public final int maxSize;
    public List<ArrayEntry> entryList;

    public Map<K, V> overflowMap;
    /**
     * Descending view of the same TreeMap, so it tracks the overflow map without separate updates.
     */
    public Map<K, V> descendingOverflowMap;

    public volatile EntrySetView entrySetView;

    public boolean immutable;
    public static final int EMPTY_SIZE = 0;

    @SuppressWarnings("unchecked")
    public SortedArrayMap(int maxSize) {
        this.maxSize = maxSize;
        this.entryList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowMap = Collections.emptyMap();
    }

    /**
     * Wraps non-empty overflow maps in unmodifiable views. The flag then makes ensureMutable throw
     * on later writes.
     */
    public void makeImmutable() {
        if (immutable) {
            return;
        }

        overflowMap =
                overflowMap.isEmpty()
                        ? Collections.<K, V>emptyMap()
                        : Collections.unmodifiableMap(overflowMap);
        descendingOverflowMap =
                descendingOverflowMap.isEmpty()
                        ? Collections.<K, V>emptyMap()
                        : Collections.unmodifiableMap(descendingOverflowMap);
        immutable = true;
    }

    public final int getArrayEntryCount() {
        return entryList.size();
    }

    @SuppressWarnings("unchecked")
    public final java.util.Map.Entry<K, V> getArrayEntry(final int index) {
        return (java.util.Map.Entry<K, V>) entryList.get(index);
    }

    @SuppressWarnings("unchecked")
    public final int binarySearch(K key) {
        int low = 0;
        int high = entryList.size() - 1;

        if (high >= 0) {
            int comparison = key.compareTo((K) entryList.get(high).key);
            if (comparison > 0) {
                // If the key is greater than this last entry, then we're asking for an insertion point:
                // -(list.size() + 1)
                return -(high + 2);
            } else if (comparison == 0) {
                return high;
            }
        }

        while (low <= high) {
            int mid = (low + high) / 2;

            int comparison = key.compareTo((K) entryList.get(mid).key);
            if (comparison < 0) {
                high = mid - 1;
            } else if (comparison > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }

        return -(low + 1);
    }

    public final void ensureMutable() {
        if (immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** @return a mutable internal representation of the overflow entries. */
    public final SortedMap<K, V> getOverflowMap() {
        ensureMutable();
        // The initial empty map is swapped for a TreeMap on first use, and the descending view is
        // made at the same time.
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            overflowMap = new TreeMap<K, V>();
            descendingOverflowMap = ((TreeMap<K, V>) overflowMap).descendingMap();
        }
        return (SortedMap<K, V>) overflowMap;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(final Object o) {
        final K key = (K) o;
        final int index = binarySearch(key);
        if (index >= 0) {
            return (V) entryList.get(index).value;
        }
        return overflowMap.get(key);
    }

    @Override
    public int size() {
        return entryList.size() + overflowMap.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V put(final K k, final V v) {
        return (V) putEntry(k, v);
    }

    @SuppressWarnings("unchecked")
    public final Object putEntry(final K key, final Object value) {
        ensureMutable();
        final int index = binarySearch(key);
        if (index >= 0) {
            return entryList.get(index).setValue(value);
        }
        ensureMutable();
        // The ArrayList is created only on the first insert, sized to maxSize.
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList<ArrayEntry>(maxSize);
        }
        final int insertionPoint = -(index + 1);
        // A key that sorts after a full array goes to the overflow map, whose put returns its
        // previous value for that key.
        if (insertionPoint >= maxSize) {
            return getOverflowMap().put(key, (V) value);
        }
        // Makes room for the new key: with maxSize 2 and keys [1, 4], putting 3 moves 4 to the
        // overflow and yields [1, 3], keeping every overflow key above the array keys.
        if (entryList.size() == maxSize) {

            final ArrayEntry lastEntryInList = entryList.remove(maxSize - 1);
            getOverflowMap().put((K) lastEntryInList.key, (V) lastEntryInList.value);
        }
        entryList.add(insertionPoint, new ArrayEntry(this, key, value));

        return null;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortedArrayMap)) {
            return super.equals(o);
        }
        SortedArrayMap<?, ?> other = (SortedArrayMap<?, ?>) o;
        final int size = size();
        if (size != other.size()) {
            return false;
        }

        final int arrayEntryCount = getArrayEntryCount();
        if (arrayEntryCount != other.getArrayEntryCount()) {
            return entrySet().equals(other.entrySet());
        }

        for (int i = 0; i < arrayEntryCount; i++) {
            if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
                return false;
            }
        }
        if (arrayEntryCount != size) {
            return overflowMap.equals(other.overflowMap);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 0;
        final int listSize = getArrayEntryCount();
        for (int i = 0; i < listSize; i++) {
            h += entryList.get(i).hashCode();
        }
        // Adds the overflow map's hash only when it has entries.
        return overflowMap.size() > 0 ? h + overflowMap.hashCode() : h;
    }

    @Override
    public void clear() {
        // The isEmpty guards skip clearing the shared empty collections that a fresh map still
        // holds.
        ensureMutable();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        // The view is made on the first call and reused afterward.
        if (entrySetView == null) {
            entrySetView = new EntrySetView(this);
        }
        return entrySetView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        // Array hits go through removeArrayEntry so the array is refilled. An empty overflow map
        // answers null directly.
        ensureMutable();
        K k = (K) key;
        final int index = binarySearch(k);

        if (index >= 0) {
            return removeArrayEntry(index);
        }
        if (overflowMap.isEmpty()) {
            return null;
        }
        return overflowMap.remove(key);
    }

    @SuppressWarnings("unchecked")
    public final V removeArrayEntry(final int index) {
        ensureMutable();
        final V removed = (V) entryList.remove(index).value;

        if (!overflowMap.isEmpty()) {
            final Iterator<java.util.Map.Entry<K, V>> iterator = getOverflowMap().entrySet().iterator();

            java.util.Map.Entry<K, V> entry = iterator.next();
            entryList.add(new ArrayEntry(this, entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return removed;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean containsKey(Object key) {
        K k = (K) key;
        // Checks the array by binary search, then the overflow map.
        return binarySearch(k) >= 0 || overflowMap.containsKey(k);
    }
}
