/*
 * Reads go through to parent, so the sub-list keeps no copy and never checks offset plus length
 * against the parent's size.
 */
package location.internal;

/**
 * View of length elements of parent, starting at offset.
 */
public final class ImmutableSubList extends ImmutableList {
    private final ImmutableList parent;
    private final int offset;
    private final int length;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // Checks index against length, not the parent's size, so index 2 of a length-2 view at
        // offset 3 throws instead of reading parent element 5.
        IndexPreconditions.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public int size() {
        return this.length;
    }
}
