package app.message;

import app.message.d5_2;
import app.message.g3_2;
import app.message.g6_2;
import app.message.p6_2;

public final class TwoStringMessage extends d5_2 implements g6_2 {

    private static final TwoStringMessage DEFAULT_INSTANCE;
    private int flags_;
    private String name_ = "";
    private String value_ = "";

    static {
        TwoStringMessage twoStringMessage = new TwoStringMessage();
        DEFAULT_INSTANCE = twoStringMessage;
        d5_2.f(TwoStringMessage.class, twoStringMessage);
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
                    return new g3_2(0);
                }
                return new TwoStringMessage();
            }
            Object[] objArr = {"", "", ""};
            TwoStringMessage twoStringMessage = DEFAULT_INSTANCE;
            return new p6_2(twoStringMessage, "", objArr);
        }
        return (byte) 1;
    }

    public static TwoStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
