package runtime;

/** Holds enum verifiers named by message schemas in app/message. */
public final class RuntimeVerifiers {
    public static final Object VERIFIER = new Object();
}
