package base;

/** Holds enum verifiers named by message schemas in app/message. */
public final class BaseVerifiers {
    public static final Object VERIFIER = new Object();
}
