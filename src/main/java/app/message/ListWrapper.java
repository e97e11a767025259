package app.message;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.message.e7_2;
import app.message.g7_2;
import app.message.p5_2;
import app.message.q5_2;

public final class ListWrapper extends AbstractList implements RandomAccess, q5_2 {
    public final q5_2 delegate;

    public ListWrapper(q5_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final q5_2 zzd() {
        return this;
    }

    @Override
    public final Object get(int i) {
        return ((p5_2) this.delegate).get(i);
    }

    @Override
    public final Object zze(int i) {
        return this.delegate.zze(i);
    }

    @Override
    public final List zzh() {
        return this.delegate.zzh();
    }

    @Override
    public final Iterator iterator() {
        return new g7_2(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new e7_2(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
