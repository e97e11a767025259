package app.message;

public final class ObjectArrays {
    // Enum verifiers named by message schemas.
    public static final Object MIXED_MESSAGE_VERIFIER = new Object();
    public static final Object REPEATED_MESSAGE_VERIFIER = new Object();

    /** Refuses a null element of an array. */
    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }
}
