package app.message;

/** The message type of RepeatedMessage's type field, only named by that field and its setter. */
public final class RepeatedMessageType {}
