package app.message;

/** The type of g0_2.q, the shared iterator of the empty immutable list. */
public final class e0 {}
