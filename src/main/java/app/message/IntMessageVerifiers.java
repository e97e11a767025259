package app.message;

/** Holds enum verifiers named by IntMessage's schema. */
public final class IntMessageVerifiers {
    public static final Object VERIFIER = new Object();
}
