package bd;

/** Holds enum verifiers named by message schemas in app/message. */
public final class x_2 {
    public static final Object r = new Object();
}
