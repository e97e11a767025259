package com.onesignal;

/** Holds enum verifiers named by message schemas in app/message. */
public final class m0_2 {
    public static final Object s = new Object();
}
