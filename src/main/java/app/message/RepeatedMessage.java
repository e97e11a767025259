/*
 * Message type with a repeated object list, a repeated int list, a type value and a nested
 * TwoStringMessage. One default instance is registered at class load. addAllInts appends the
 * number of each EnumValue to the int list, copying an immutable list first. setType stores the
 * type and flags it in bitField0_. newBuilder derives a builder from the default instance.
 */
package app.message;

import java.util.Iterator;

public final class RepeatedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final MarkerInterface EMPTY_REGISTRY;
    private static final RepeatedMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ObjectList itemList_;
    private IntList intList_;
    private RepeatedMessageType type__;
    private TwoStringMessage extra__;

    static {
        EMPTY_REGISTRY = new EmptyRegistry();
        RepeatedMessage repeatedMessage = new RepeatedMessage();
        DEFAULT_INSTANCE = repeatedMessage;
        GeneratedMessageLite.registerDefaultInstance(RepeatedMessage.class, repeatedMessage);
    }

    /**
     * New instances share the EMPTY_LIST constants instead of owning lists. addAllInts checks
     * isMutable and copies the list before writing.
     */
    public RepeatedMessage() {
        this.itemList_ = ProtobufArrayList.EMPTY_LIST;
        this.intList_ = IntArrayList.EMPTY_LIST;
    }

    public static void addAllInts(RepeatedMessage repeatedMessage, Iterable iterable) {
        IntList newList;
        IntList currentList = repeatedMessage.intList_;
        // an immutable list is replaced by a larger mutable copy before adding
        if (!((AbstractProtobufList) currentList).isMutable) {
            IntArrayList ints = (IntArrayList) currentList;
            // The copy's capacity is 10 for an empty list and double the size otherwise. For
            // example, 4 elements give room for 8.
            int capacity = ints.size;
            if (capacity == 0) {
                capacity = 10;
            } else {
                capacity += capacity;
            }
            newList = ints.mutableCopyWithCapacity(capacity);
        } else {
            newList = currentList;
        }
        repeatedMessage.intList_ = newList;
        // Each item must be an EnumValue, or the cast on next() throws ClassCastException partway
        // through. By then the earlier numbers have been added and the list has already been
        // swapped.
        Iterator<EnumValue> it = iterable.iterator();
        while (it.hasNext()) {
            ((IntArrayList) repeatedMessage.intList_).addInt(it.next().number);
        }
    }

    @Override
    public final Object dispatch(int method, Object arg0) {
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new RepeatedMessageBuilder(null);
                }
                return new RepeatedMessage();
            }
            Object[] objArr = {"", "", "", "", RepeatedMessageItem.class, "", ObjectArrays.REPEATED_MESSAGE_VERIFIER};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public static RepeatedMessageBuilder newBuilder() {
        // The cast assumes newBuilderForType returns a RepeatedMessageBuilder, the builder type
        // dispatch creates for code 5.
        return (RepeatedMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static RepeatedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setType(RepeatedMessage repeatedMessage, RepeatedMessageType type) {
        // Bit 0 of bitField0_ records that type__ was assigned.
        repeatedMessage.type__ = type;
        repeatedMessage.bitField0_ |= 1;
    }
}
