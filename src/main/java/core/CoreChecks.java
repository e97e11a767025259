package core;

/** Holds enum verifiers named by message schemas in app/message. */
public final class CoreChecks {
    public static final Object VERIFIER = new Object();
}
