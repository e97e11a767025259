package util;

/** Holds enum verifiers named by message schemas in app/message. */
public final class UtilChecks {
    public static final Object VERIFIER = new Object();
}
