package app.message;

/** Holds an enum verifier named by ProtoMessageB's schema. */
public final class LocalVerifiers {
    public static final Object VERIFIER = new Object();
}
