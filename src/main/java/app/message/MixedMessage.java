package app.message;

import app.message.d5_2;
import app.message.g6_2;
import app.message.l0_2;
import app.message.p6_2;

public final class MixedMessage extends d5_2 implements g6_2 {
    private static final MixedMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int type_;
    private long id_;
    private int count_;

    static {
        MixedMessage mixedMessage = new MixedMessage();
        DEFAULT_INSTANCE = mixedMessage;
        d5_2.f(MixedMessage.class, mixedMessage);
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
                    return new IntServiceWrapper(1);
                }
                return new MixedMessage();
            }
            Object[] objArr = {"", "", l0_2.b, "", "", d2.a_2.t};
            MixedMessage mixedMessage = DEFAULT_INSTANCE;
            return new p6_2(mixedMessage, "", objArr);
        }
        return (byte) 1;
    }

    public static MixedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
