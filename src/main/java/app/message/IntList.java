package app.message;

import java.util.List;

/** A repeated field of ints. */
public interface IntList extends List {}
