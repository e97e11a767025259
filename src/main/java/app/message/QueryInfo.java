package app.message;

/** A message type that the fields and schemas here only name. */
public final class QueryInfo {}
