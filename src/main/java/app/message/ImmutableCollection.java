package app.message;

import java.util.AbstractCollection;

/** An immutable collection: add and remove are refused. */
public abstract class ImmutableCollection extends AbstractCollection {}
