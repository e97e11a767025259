package app.message;

import java.util.AbstractList;

/** A repeated field's list; isMutable says whether it may still change. */
public abstract class AbstractProtobufList extends AbstractList {
    public boolean isMutable = true;

    public boolean isMutable() {
        return isMutable;
    }

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
