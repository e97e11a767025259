/*
 * Tests the generated lite messages and their builders. The first test checks the dispatch codes
 * common to all seven messages: 6 returns the default instance, 3 returns RawMessageInfo wrapping
 * it, and 4 returns a new instance of the same class. It also checks which instance class the
 * wrappers pick. The second test checks that the static setters change the message passed in and
 * that newBuilderFrom gives an independent copy. The others cover repeated enum numbers before and
 * after freezing, and that RemoteService can be implemented.
 */
package app.message;

import static org.junit.Assert.*;

import com.google.android.gms.cast.framework.CastOptions;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class MessagesTest {

    /**
     * Reads a private field reflectively, since the assertions inspect state with no getter.
     */
    private static Object field(Object message, String name) throws Exception {
        Field field = message.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(message);
    }

    @Test
    public void defaultInstancesDispatchAndNewBuilders() {
        GeneratedMessageLite[] messages = {IntMessage.getDefaultInstance(), MixedMessage.getDefaultInstance(),
                TwoStringMessage.getDefaultInstance(), RepeatedMessage.getDefaultInstance(),
                ProtoMessageA.getDefaultInstance(), ProtoMessageB.getDefaultInstance(), ProtoMessageC.getDefaultInstance()};
        for (GeneratedMessageLite message : messages) {
            // Code 6 must return the default instance itself, not a copy.
            assertSame(message, message.dispatch(6, null));
            assertSame(message, ((RawMessageInfo) message.dispatch(3, null)).defaultInstance);
            // Code 4 builds a new object of the same class, distinct from the default.
            Object fresh = message.dispatch(4, null);
            assertNotSame(message, fresh);
            assertSame(message.getClass(), fresh.getClass());
            // A builder keeps the default instance and a separate working instance of the same
            // class.
            MessageBuilder builder = message.newBuilderForType();
            assertSame(message, builder.defaultInstance);
            assertSame(message.getClass(), builder.instance.getClass());
        }
        // Code 1 yields the byte 1 here, and code 7 yields null.
        assertEquals((byte) 1, IntMessage.getDefaultInstance().dispatch(1, null));
        assertNull(IntMessage.getDefaultInstance().dispatch(7, null));
        // On a fresh instance, dispatch 2 with TRUE makes a later dispatch 1 return 1.
        ProtoMessageB b = (ProtoMessageB) ProtoMessageB.getDefaultInstance().dispatch(4, null);
        b.dispatch(2, Boolean.TRUE);
        assertEquals((byte) 1, b.dispatch(1, null));

        // The int given to IntServiceWrapper and DefaultBuilder picks the instance class: 1, 2 and
        // 0 give three different ones.
        assertTrue(new IntServiceWrapper(1).instance instanceof MixedMessage);
        assertTrue(new IntServiceWrapper(2).instance instanceof f4_2);
        assertTrue(new IntServiceWrapper(0).instance instanceof k1_2);
        assertTrue(new ServiceWrapper(new EmptyHolder()).instance instanceof k2_2);
        assertTrue(new DefaultBuilder(1).instance instanceof ProtoMessageE);
        assertTrue(new DefaultBuilder(0).instance instanceof ProtoMessageD);
        assertTrue(RepeatedMessage.newBuilder().instance instanceof RepeatedMessage);
    }

    @Test
    public void staticSettersActOnTheMessageAndBuildersCopyIt() throws Exception {
        // A new builder's instance starts with the shared default RegistryInfo.
        ProtoMessageB source = (ProtoMessageB) ProtoMessageB.newBuilder().instance;
        assertSame(RegistryInfo.getDefaultInstance(), source.getRegistry());
        RegistryInfo registry = new RegistryInfo();
        ProtoMessageB.setRegistry(source, registry);
        ProtoMessageB.setSizeO(source, 5);
        ProtoMessageB.setNameB(source, "n");
        // setNameC rejects null with a NullPointerException.
        assertThrows(NullPointerException.class, () -> ProtoMessageB.setNameC(source, null));
        ProtoMessageB.addEntry(source, new ValueSupplier());
        ProtoMessageB.addEntry(source, new ValueSupplier());
        assertSame(registry, source.getRegistry());
        // The setters together leave exactly bits 31, 29 and 14 set; the int is negative because
        // bit 31 is set.
        assertEquals(0x80000000 | 0x20000000 | 0x4000, field(source, "bitFieldA"));
        assertEquals(2, ((ObjectList) field(source, "listG")).size());
        assertTrue(ProtobufArrayList.EMPTY_LIST.isEmpty());

        // newBuilderFrom copies the source's fields into a new instance.
        ProtoMessageB copy = (ProtoMessageB) ProtoMessageB.newBuilderFrom(source).instance;
        assertNotSame(source, copy);
        assertSame(registry, copy.getRegistry());
        assertEquals("n", field(copy, "nameB"));
        assertEquals(5, field(copy, "sizeO"));
        // The copy has its own list: adding to it gives 3 entries while the source keeps 2.
        ProtoMessageB.addEntry(copy, new ValueSupplier());
        assertEquals(3, ((ObjectList) field(copy, "listG")).size());
        assertEquals(2, ((ObjectList) field(source, "listG")).size());
    }

    @Test
    public void repeatedMessageAddsEnumNumbers() throws Exception {
        RepeatedMessage message = new RepeatedMessage();
        // addAllInts stores each EnumValue's number, so the two calls build [3, 5, 7].
        RepeatedMessage.addAllInts(message, Arrays.asList(new EnumValue(3), new EnumValue(5)));
        RepeatedMessage.addAllInts(message, Collections.singletonList(new EnumValue(7)));
        Object ints = field(message, "intList_");
        assertEquals(Arrays.asList(3, 5, 7), ints);
        assertTrue(IntArrayList.EMPTY_LIST.isEmpty());
        // After makeImmutable, addAllInts leaves the frozen list untouched and puts a new list in
        // the field: ints still reads [3, 5, 7] and the field becomes [3, 5, 7, 9].
        message.makeImmutable();
        RepeatedMessage.addAllInts(message, Collections.singletonList(new EnumValue(9)));
        assertEquals(Arrays.asList(3, 5, 7), ints);
        assertEquals(Arrays.asList(3, 5, 7, 9), field(message, "intList_"));
        RepeatedMessageType type = new RepeatedMessageType();
        RepeatedMessage.setType(message, type);
        assertSame(type, field(message, "type__"));
    }

    @Test
    public void remoteServiceCanBeImplemented() throws Exception {
        // Options built only to check that resolveItems receives the same CastOptions object it
        // was passed.
        CastOptions options = new CastOptions("APP", null, false, null, false, null, false, 0, false, false, false, null, false, 0);
        RemoteService service = new RemoteService() {
            public h6.q createSession(com.google.android.gms.dynamic.IObjectWrapper a,
                    com.google.android.gms.dynamic.IObjectWrapper b, com.google.android.gms.dynamic.IObjectWrapper c) { return null; }
            public h6.t_2 requestToken(String id, String secret, h6.z_2 request) { return null; }
            public h6.l_2 queryState(CastOptions castOptions, com.google.android.gms.dynamic.IObjectWrapper w, h6.n0_2 o) { return null; }
            public j6.g_2 fetchBlock(com.google.android.gms.dynamic.IObjectWrapper w, j6.h_2 r, int off, int len) { return null; }
            public h6.q0_2 resolveItems(com.google.android.gms.dynamic.IObjectWrapper w, CastOptions castOptions, ResolveItemsCallback cb, java.util.Map extras) {
                assertSame(options, castOptions);
                return null;
            }
            public android.os.IBinder asBinder() { return null; }
        };
        assertNull(service.resolveItems(null, options, null, Collections.emptyMap()));
    }
}
