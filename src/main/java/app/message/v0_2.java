package app.message;

import java.util.Iterator;

/** An iterator that refuses remove. */
public abstract class v0_2 implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
