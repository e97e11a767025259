package location.internal;

/** Index checks of the immutable lists here, with the messages that name the bad index. */
public final class IndexPreconditions {
    /** Checks that index names an element of a list of the given size. */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0 ? badPositionIndex(index, size, "index")
                    : "index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** Checks that start..end is a range inside a list of the given size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || start > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(start, size, "start index"));
        }
        if (end < start || end > size) {
            throw new IndexOutOfBoundsException(end > size ? badPositionIndex(end, size, "end index")
                    : "end index (" + end + ") must not be less than start index (" + start + ")");
        }
    }

    /** The message for a position outside 0..size. */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }
}
