/*
 * Presents a SortedArrayMap's entries as a set by walking the map's entryList by index and then
 * the entries of its overflowMap; size is taken from the map.
 */
package app.message;

import java.util.AbstractSet;
import java.util.Iterator;

/** The entries of a SortedArrayMap: the array part, then the overflow map, in key order. */
public final class EntrySetView extends AbstractSet {
    private final SortedArrayMap map;

    public EntrySetView(SortedArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private int pos;
            private Iterator overflow;

            @Override
            public boolean hasNext() {
                // The overflow iterator is consulted only once pos has passed the end of the array
                // part.
                return pos < map.entryList.size() || overflow().hasNext();
            }

            @Override
            public Object next() {
                return pos < map.entryList.size() ? map.entryList.get(pos++) : overflow().next();
            }

            private Iterator overflow() {
                if (overflow == null) {
                    // Created on first use and then kept, so later calls continue the same pass
                    // over the overflow map.
                    overflow = map.overflowMap.entrySet().iterator();
                }
                return overflow;
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
