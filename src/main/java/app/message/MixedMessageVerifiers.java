package app.message;

/** Holds enum verifiers named by MixedMessage's schema. */
public final class MixedMessageVerifiers {
    public static final Object VERIFIER = new Object();
}
