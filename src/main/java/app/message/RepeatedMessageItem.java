package app.message;

/** The element type of RepeatedMessage's item list, named only by that message's schema. */
public final class RepeatedMessageItem {}
