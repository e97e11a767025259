/*
 * Plain JUnit tests of the message runtime helpers. FieldSet must check value types against the
 * descriptor, clone to an equal set and freeze itself and nested messages. SortedArrayMap must
 * keep keys sorted across its fixed array part and its overflow. TextFormatter must print only
 * non-default fields, sorted, with extensions last. The tests also cover ListWrapper as a
 * read-only view, ImmutableSet's deduplication and table sizing, and UnsafeAccessor returning
 * Unsafe.
 */
package app.message;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import org.junit.Test;

public class RuntimePiecesTest {

    @Test
    public void fieldSetChecksTypesFreezesAndCopies() {
        // The arguments are the field number, the wire type and whether the field is repeated.
        FieldDescriptor count = new FieldDescriptor(1, WireFieldType.INT32, false);
        FieldDescriptor names = new FieldDescriptor(2, WireFieldType.STRING, true);
        FieldDescriptor child = new FieldDescriptor(3, WireFieldType.MESSAGE, false);
        FieldSet set = new FieldSet();
        set.setField(count, 7);
        set.setField(names, Arrays.asList("a", "b"));
        RepeatedMessage message = new RepeatedMessage();
        set.setField(child, message);
        // An INT32 field rejects a String, a repeated field rejects a list with one wrong element,
        // and a repeated field rejects a bare value.
        assertThrows(IllegalArgumentException.class, () -> set.setField(count, "7"));
        assertThrows(IllegalArgumentException.class, () -> set.setField(names, Arrays.asList("a", 1)));
        assertThrows(IllegalArgumentException.class, () -> set.setField(names, "a"));
        assertEquals(Arrays.asList("a", "b"), set.fields.get(names));

        // The clone compares equal with an equal hash until one side changes.
        FieldSet copy = (FieldSet) set.clone();
        assertEquals(set, copy);
        assertEquals(set.hashCode(), copy.hashCode());
        // Freezing the set also freezes the nested message and blocks setField, while the clone
        // stays writable.
        set.makeImmutable();
        assertTrue(message.immutable);
        assertThrows(UnsupportedOperationException.class, () -> set.setField(count, 8));
        copy.setField(count, 8);
        assertNotEquals(set, copy);
    }

    @Test
    public void sortedArrayMapKeepsKeyOrderOverArrayAndOverflow() {
        // Only the two smallest keys sit in the array part; larger ones overflow. After 10 is
        // removed, 30 moves into the array, so entry 1 is 30.
        SortedArrayMap<Integer, String> map = new SortedArrayMap<>(2);
        map.put(30, "c");
        map.put(10, "a");
        map.put(40, "d");
        map.put(20, "b");
        assertEquals(2, map.getArrayEntryCount());
        assertEquals("[10=a, 20=b, 30=c, 40=d]", map.entrySet().toString());
        assertEquals("d", map.get(40));
        assertNull(map.get(5));
        assertTrue(map.containsKey(30));
        assertFalse(map.containsKey(5));
        // put and remove return the value previously stored for the key.
        assertEquals("b", map.put(20, "B"));
        assertEquals("a", map.remove(10));
        assertEquals(30, (int) map.getArrayEntry(1).getKey());
        assertEquals("d", map.remove(40));
        assertEquals("[20=B, 30=c]", map.entrySet().toString());
        // After makeImmutable, both put and remove throw.
        map.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> map.put(50, "e"));
        assertThrows(UnsupportedOperationException.class, () -> map.remove(20));
    }

    /** A message with getters and setters as generated code has them. */
    static final class Sample extends GeneratedMessageLite {
        /**
         * The instance dispatch(6) returns, which counts as an unset child in the output.
         */
        static final Sample DEFAULT = new Sample();
        private String name = "";
        private int count;
        private Sample child = DEFAULT;
        private List<Integer> ids = Arrays.asList(1, 2);

        public String getName() { return name; }
        void setName(String name) { this.name = name; }
        public int getCount() { return count; }
        void setCount(int count) { this.count = count; }
        public Sample getChild() { return child; }
        void setChild(Sample child) { this.child = child; }
        public List<Integer> getIdsList() { return ids; }

        @Override
        public Object dispatch(int i, Object obj) {
            // Only code 6 matters here: it reports DEFAULT as this type's default instance.
            return i == 6 ? DEFAULT : null;
        }
    }

    /** An extendable message with one field of its own. */
    static final class Extendable extends ExtendableMessage {
        private int count;

        public int getCount() { return count; }
        void setCount(int count) { this.count = count; }

        @Override
        public Object dispatch(int i, Object obj) {
            return null;
        }
    }

    @Test
    public void textFormatterPrintsSetFieldsThroughGetters() {
        Sample sample = new Sample();
        sample.setName("a\"b");
        sample.setCount(3);
        Sample child = new Sample();
        child.setCount(5);
        // Emptying ids leaves count as the child's only non-default field.
        child.ids = Arrays.asList();
        sample.setChild(child);
        StringBuilder sb = new StringBuilder();
        TextFormatter.appendMessageFields(sample, sb, 0);
        // Fields print in name order (child, count, ids, name). Each repeated element prints on
        // its own line, a nested message is indented two spaces inside braces, and quotes in a
        // string are escaped.
        assertEquals("\nchild {\n  count: 5\n}\ncount: 3\nids: 1\nids: 2\nname: \"a\\\"b\"", sb.toString());

        // An extendable message prints its extension fields by number after its own fields.
        Extendable extendable = new Extendable();
        extendable.setCount(2);
        // Extension number 100 prints as "[100]" after the own field count.
        extendable.extensions.setField(new FieldDescriptor(100, WireFieldType.INT32, false), 5);
        sb = new StringBuilder();
        TextFormatter.appendMessageFields(extendable, sb, 0);
        assertEquals("\ncount: 2\n[100]: 5", sb.toString());
    }

    @Test
    public void listWrapperIsAReadOnlyViewOfALazyStringList() {
        // The list mixes a String and a byte string, and the view must read both back as "a" and
        // "b".
        LazyStringArrayList lazy = new LazyStringArrayList(Arrays.asList("a", new LiteralByteString("b".getBytes(StandardCharsets.UTF_8))));
        LazyStringList view = lazy.getUnmodifiableView();
        assertTrue(view instanceof ListWrapper);
        assertEquals(Arrays.asList("a", "b"), view);
        assertEquals("b", view.getRaw(1));
        assertEquals(2, view.getUnderlyingElements().size());
        // Iterators from the view, the list iterator included, reject set and remove, and add
        // fails too.
        ListIterator it = view.listIterator(1);
        assertEquals("b", it.next());
        assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
        Iterator it2 = view.iterator();
        it2.next();
        assertThrows(UnsupportedOperationException.class, it2::remove);
        assertThrows(UnsupportedOperationException.class, () -> view.add("c"));
    }

    @Test
    public void immutableSetDeduplicatesWithItsTableSizes() {
        // Zero elements give the shared EMPTY set.
        assertSame(RegularImmutableSet.EMPTY, ImmutableSet.construct(0));
        // Two copies of "x" collapse to a singleton whose hash is the element's own hash.
        ImmutableSet one = ImmutableSet.construct(2, "x", "x");
        assertTrue(one instanceof SingletonImmutableSet);
        assertEquals(Set.of("x"), one);
        assertEquals("x".hashCode(), one.hashCode());
        // Duplicates are dropped while first-appearance order is kept, so b, a, b, c, a becomes b,
        // a, c.
        ImmutableSet many = ImmutableSet.construct(5, "b", "a", "b", "c", "a");
        assertEquals(Arrays.asList("b", "a", "c"), Arrays.asList(many.toArray()));
        assertEquals(Set.of("a", "b", "c"), many);
        assertEquals(Set.of("a", "b", "c").hashCode(), many.hashCode());
        assertFalse(many.contains("d"));
        assertEquals(Arrays.asList("b", "a", "c"), many.asList());
        assertThrows(UnsupportedOperationException.class, () -> many.add("d"));
        // A null element makes construct throw NullPointerException.
        assertThrows(NullPointerException.class, () -> ImmutableSet.construct(2, "a", null));

        // Worked sizes: 2 elements need a table of 4 and 3 need 8. 800,000,000 is capped at 2^30,
        // and 2^30 itself is rejected.
        assertEquals(4, ImmutableSet.chooseTableSize(2));
        assertEquals(8, ImmutableSet.chooseTableSize(3));
        assertEquals(1 << 30, ImmutableSet.chooseTableSize(800_000_000));
        assertThrows(IllegalArgumentException.class, () -> ImmutableSet.chooseTableSize(1 << 30));
        // few distinct elements in a large table: built again with a smaller one
        RegularImmutableSet rebuilt = (RegularImmutableSet) ImmutableSet.construct(8, "a", "a", "a", "a", "a", "a", "a", "b");
        // Eight inputs hold only two distinct values, so the table shrinks to 4, the size
        // chooseTableSize(2) gives.
        assertEquals(4, rebuilt.table.length);
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(rebuilt.elements));
    }

    @Test
    public void unsafeAccessorReturnsTheUnsafe() throws Exception {
        // Both UnsafeAccessor modes, 0 and 1, must return the same Unsafe object as getUnsafe.
        Object unsafe = UnsafeAccessor.getUnsafe();
        assertTrue(unsafe instanceof sun.misc.Unsafe);
        assertSame(unsafe, new UnsafeAccessor(0).run());
        assertSame(unsafe, new UnsafeAccessor(1).run());
    }
}
