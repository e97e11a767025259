package app.message;

public final class l0_2 {
    // Enum verifiers named by message schemas.
    public static final Object b = new Object();
    public static final Object c = new Object();

    /** Refuses a null element of an array. */
    public static Object a(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }
}
