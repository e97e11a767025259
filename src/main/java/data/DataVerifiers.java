package data;

/** Holds enum verifiers named by message schemas in app/message. */
public final class DataVerifiers {
    public static final Object VERIFIER = new Object();
}
