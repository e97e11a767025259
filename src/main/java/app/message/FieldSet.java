/*
 * Holds field values keyed by FieldDescriptor in a SmallFieldArray and checks each value's Java
 * type before storing it. setField validates the value first; for repeated fields it copies the
 * list into a new ArrayList before putEntry stores it. clone replays the stored entries, the array
 * part first and then the overflow map, through setField into a fresh set. makeImmutable freezes
 * nested message values held in the array part, then the array itself, and then sets a flag.
 * Equality and hashing defer wholly to the underlying array.
 */
package app.message;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FieldSet {

    /**
     * Backing store. Its array capacity is 16 for ordinary sets and 0 for the immutable empty one.
     */
    public final SmallFieldArray fields;

    public boolean immutable;
    public static final int EMPTY_SIZE = 0;

    static {
        // An immutable empty set is built once when the class loads.
        new FieldSet(true);
    }

    public FieldSet() {
        this.fields = new SmallFieldArray(16);
    }

    public FieldSet(boolean dummy) {
        // the shared empty set
        this.fields = new SmallFieldArray(EMPTY_SIZE);

        makeImmutable();
    }

    /**
     * Repeat calls return at once because the flag is set last. Message values found among the
     * array entries are made immutable before the container itself.
     */
    public void makeImmutable() {
        if (this.immutable) {
            return;
        }

        for (int i = 0; i < this.fields.getArrayEntryCount(); i++) {
            final Map.Entry entry = fields.getArrayEntry(i);
            if (entry.getValue() instanceof GeneratedMessageLite) {
                ((GeneratedMessageLite) entry.getValue()).makeImmutable();
            }
        }

        this.fields.makeImmutable();
        this.immutable = true;
    }

    /**
     * A repeated field must get a List. It is copied into a new ArrayList, so later changes to the
     * caller's list do not reach the set, and every element is checked. For example, a two-element
     * List is stored only if both elements pass checkFieldValueType.
     */
    public void setField(final FieldDescriptor descriptor, Object value) {

        if (descriptor.isRepeated()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }

            final List<Object> valueList = new ArrayList<>();
            valueList.addAll((List<?>) value);
            final int count = valueList.size();
            for (int i = 0; i < count; i++) {
                checkFieldValueType(descriptor, valueList.get(i));
            }
            value = valueList;
        } else {
            checkFieldValueType(descriptor, value);
        }

        fields.putEntry(descriptor, value);
    }

    /**
     * Accepts the value only when its class matches the field's Java type ordinal: for example,
     * ordinal 6 takes ByteString or byte[], 7 takes Integer or EnumLite, and 8 takes any
     * MessageLite. An ordinal outside 0 to 8 always fails. A null value throws
     * NullPointerException before the switch, and a mismatch throws IllegalArgumentException
     * naming the field number and both types.
     */
    public static void checkFieldValueType(
            final FieldDescriptor descriptor, final Object value) {

        final WireFieldType fieldType = descriptor.getType();
        boolean isTypeValid;
        Charset charset = Internal.UTF_8;
        Objects.requireNonNull(value);

        // Cases are the ordinals of the field's Java type.
        switch (fieldType.javaType.ordinal()) {
            case 0:
                isTypeValid = value instanceof Integer;
                break;

            case 1:
                isTypeValid = value instanceof Long;
                break;

            case 2:
                isTypeValid = value instanceof Float;
                break;

            case 3:
                isTypeValid = value instanceof Double;
                break;

            case 4:
                isTypeValid = value instanceof Boolean;
                break;

            case 5:
                isTypeValid = value instanceof String;
                break;

            case 6:
                isTypeValid =
                        (value instanceof ByteString)
                                || (value instanceof byte[]);
                break;

            case 7:
                isTypeValid = (value instanceof Integer) || (value instanceof EnumLite);
                break;

            case 8:
                isTypeValid = value instanceof MessageLite;
                break;

            default:
                isTypeValid = false;
                break;
        }

        if (!isTypeValid) {
            throw new IllegalArgumentException(
                    String.format(
                            "Wrong object type used with protocol message reflection.\n"
                                    + "Field number: %d, field java type: %s, value type: %s\n",
                            descriptor.getNumber(),
                            descriptor.getType().javaType,
                            value.getClass().getName()));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldSet)) {
            return false;
        }

        FieldSet otherFieldSet = (FieldSet) o;
        return fields.equals(otherFieldSet.fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public Object clone() {
        // The copy starts mutable even if this set is immutable. Each value goes through setField
        // again, so repeated lists are copied rather than shared.
        FieldSet copy = new FieldSet();

        for (int i = 0; i < this.fields.getArrayEntryCount(); i++) {
            final Map.Entry entry = this.fields.getArrayEntry(i);
            copy.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }

        // An empty overflow map is replaced by a shared empty iterable, so no entry-set iterator
        // is created for it.
        for (final Object item : this.fields.overflowMap.isEmpty()
                ? collect.SharedStatics.EMPTY_ITERABLE
                : this.fields.overflowMap.entrySet()) {
            final Map.Entry entry = (Map.Entry) item;
            copy.setField((FieldDescriptor) entry.getKey(), entry.getValue());
        }

        return copy;
    }
}
