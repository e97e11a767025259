/*
 * A key-value entry in a SortedArrayMap's array part that keeps a reference to its map, so that
 * setting the value goes through the map's mutability check.
 */
package app.message;

import java.util.Map;
import java.util.Objects;

/** An entry of the sorted array part of a SortedArrayMap. */
public final class ArrayEntry implements Map.Entry {
    private final SortedArrayMap map;
    public final Object key;
    public Object value;

    public ArrayEntry(SortedArrayMap map, Object key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        // The map is checked first, so a frozen map refuses the change before the value is
        // touched.
        map.ensureMutable();
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        // Equality compares key and value, and the hash XORs their hashes, counting a null as 0,
        // as Map.Entry requires, so this entry matches an equal entry of any other map.
        return Objects.equals(key, other.getKey()) && Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) ^ Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
