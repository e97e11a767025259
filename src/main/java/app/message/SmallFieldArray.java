package app.message;

/** The SortedArrayMap that holds the fields of a FieldSet. */
public final class SmallFieldArray extends SortedArrayMap<FieldDescriptor, Object> {
    public SmallFieldArray(int maxSize) {
        super(maxSize);
    }
}
