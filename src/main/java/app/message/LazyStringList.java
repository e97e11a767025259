package app.message;

import java.util.List;

/** A list of strings kept as given (String or ByteString) until read. */
public interface LazyStringList extends List {
    /** A read-only view of this list. */
    LazyStringList getUnmodifiableView();

    /** The element as stored. */
    Object getRaw(int index);

    /** The stored elements, read-only. */
    List getUnderlyingElements();
}
