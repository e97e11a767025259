package app.message;

/** Holds enum verifiers named by message schemas in app/message. */
public final class MessageVerifiers {
    public static final Object PRIMARY_VERIFIER = new Object();
    public static final Object SECONDARY_VERIFIER = new Object();
}
