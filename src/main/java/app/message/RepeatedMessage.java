package app.message;

import java.util.Iterator;

import app.message.d1;
import app.message.d5_2;
import app.message.e3_2;
import app.message.e5_2;
import app.message.g5_2;
import app.message.g6_2;
import app.message.h1_2;
import app.message.i4_2;
import app.message.j5_2;
import app.message.l0_2;
import app.message.o1_2;
import app.message.o6_2;
import app.message.p6_2;

public final class RepeatedMessage extends d5_2 implements g6_2 {
    private static final MarkerInterface EMPTY_REGISTRY;
    private static final RepeatedMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private j5_2 itemList_;
    private g5_2 intList_;
    private o1_2 type__;
    private TwoStringMessage extra__;

    static {
        EMPTY_REGISTRY = new u8.e_2();
        RepeatedMessage repeatedMessage = new RepeatedMessage();
        DEFAULT_INSTANCE = repeatedMessage;
        d5_2.f(RepeatedMessage.class, repeatedMessage);
    }

    public RepeatedMessage() {
        o6_2 emptyList = o6_2.s;
        this.itemList_ = emptyList;
        this.intList_ = e5_2.s;
    }

    public static void addAllInts(RepeatedMessage repeatedMessage, Iterable iterable) {
        g5_2 newList;
        g5_2 currentList = repeatedMessage.intList_;
        // an immutable list is replaced by a larger mutable copy before adding
        if (!((i4_2) currentList).p) {
            e5_2 ints = (e5_2) currentList;
            int i = ints.r;
            if (i == 0) {
                i = 10;
            } else {
                i += i;
            }
            newList = ints.b(i);
        } else {
            newList = currentList;
        }
        repeatedMessage.intList_ = newList;
        Iterator<d1> it = iterable.iterator();
        while (it.hasNext()) {
            ((e5_2) repeatedMessage.intList_).h(it.next().p);
        }
    }

    @Override
    public final Object k(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new h1_2(null);
                }
                return new RepeatedMessage();
            }
            Object[] objArr = {"", "", "", "", e3_2.class, "", l0_2.c};
            RepeatedMessage repeatedMessage = DEFAULT_INSTANCE;
            return new p6_2(repeatedMessage, "", objArr);
        }
        return (byte) 1;
    }

    public static h1_2 newBuilder() {
        return (h1_2) DEFAULT_INSTANCE.l();
    }

    public static RepeatedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setType(RepeatedMessage repeatedMessage, o1_2 type) {
        repeatedMessage.type__ = type;
        repeatedMessage.bitField0_ |= 1;
    }
}
