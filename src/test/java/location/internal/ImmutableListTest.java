/*
 * Checks RegularImmutableList against List behaviour on four strings: equality and hash code as
 * for an ordinary list, sub-lists of sub-lists, iteration and index checks.
 */
package location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ImmutableListTest {
    @Test
    public void sizeGetSubListsIterationAndIndexChecks() {
        RegularImmutableList list = new RegularImmutableList(new Object[] {"a", "b", "c", "d"});
        assertEquals(4, list.size());
        assertEquals("c", list.get(2));
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
        assertEquals(Arrays.asList("a", "b", "c", "d").hashCode(), list.hashCode());
        // A sub-list's indices start at its own start: sub holds b and c, so its index 1 is c and
        // index 2 is outside it.
        ImmutableList sub = list.subList(1, 3);
        assertEquals(Arrays.asList("b", "c"), sub);
        assertEquals(Arrays.asList("c"), sub.subList(1, 2));
        // The full range returns the list itself, and an empty range returns the shared EMPTY, not
        // a new object.
        assertSame(list, list.subList(0, 4));
        assertSame(RegularImmutableList.EMPTY, list.subList(2, 2));
        List<Object> seen = new ArrayList<>();
        for (Object o : list) {
            seen.add(o);
        }
        assertEquals(Arrays.asList("a", "b", "c", "d"), seen);
        assertFalse(RegularImmutableList.EMPTY.iterator().hasNext());
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(4));
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(2));
        // A start index after the end index throws, and so does an iterator start past the size.
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(3, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(5));
    }
}
