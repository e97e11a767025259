package app.message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/** A lazy string list: a ByteString element is turned into a String when first read. */
public final class p5_2 extends i4_2 implements q5_2, RandomAccess {
    private final ArrayList list;

    public p5_2(List from) {
        this.list = new ArrayList(from);
    }

    @Override
    public String get(int index) {
        Object element = list.get(index);
        if (element instanceof String) {
            return (String) element;
        }
        String s = new String(((o4_2) element).bytes, k5_2.a);
        list.set(index, s);
        return s;
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public q5_2 zzd() {
        return p ? new ListWrapper(this) : this;
    }

    @Override
    public Object zze(int index) {
        return list.get(index);
    }

    @Override
    public List zzh() {
        return Collections.unmodifiableList(list);
    }
}
