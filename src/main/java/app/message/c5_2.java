package app.message;

/** An extendable message. */
public abstract class c5_2 extends d5_2 {}
