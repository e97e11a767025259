package platform;

/** Holds enum verifiers named by message schemas in app/message. */
public final class PlatformVerifiers {
    public static final Object VERIFIER = new Object();
}
