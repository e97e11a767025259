package com.onesignal;

/** A type that app.message.ServiceWrapper takes and does not read. */
public final class g3_2 {}
