package app.message;

import java.util.AbstractList;

/** A repeated field's list; p says whether it may still change. */
public abstract class i4_2 extends AbstractList {
    public boolean p = true;

    public boolean isMutable() {
        return p;
    }

    public final void ensureIsMutable() {
        if (!p) {
            throw new UnsupportedOperationException();
        }
    }
}
