package data;

import static org.junit.Assert.*;

import org.junit.Test;

public class IndexTableTest {
    @Test
    public void ean13FirstDigitParityAndDefaultMargin() {
        // Parity of the left six digits (G = 1, first digit read from the top bit): EAN-13's
        // first digit 9 is L G G L G L, 4 is L G L L G G, 0 is all L.
        int[] t = IndexTable.indices;
        assertEquals(9, indexOf(t, 0b011010));
        assertEquals(4, indexOf(t, 0b010011));
        assertEquals(0, indexOf(t, 0));
        assertEquals(9, new LayoutTypeBase() { }.getDefaultMargin());
    }

    private static int indexOf(int[] table, int pattern) {
        for (int i = 0; i < table.length; i++) {
            if (table[i] == pattern) {
                return i;
            }
        }
        return -1;
    }
}
