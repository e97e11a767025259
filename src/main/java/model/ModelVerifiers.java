package model;

/** Holds enum verifiers named by message schemas in app/message. */
public final class ModelVerifiers {
    public static final Object VERIFIER = new Object();
}
