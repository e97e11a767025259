package com.facebook.internal;

/** Holds enum verifiers named by message schemas in app/message. */
public final class e_2 {
    public static final Object r = new Object();
}
