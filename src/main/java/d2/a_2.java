package d2;

/** Holds enum verifiers named by message schemas in app/message. */
public final class a_2 {
    public static final Object t = new Object();
}
