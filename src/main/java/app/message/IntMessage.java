package app.message;

import app.message.d5_2;
import app.message.g6_2;
import app.message.k1_2;
import app.message.p6_2;
import app.message.w0_2;

public final class IntMessage extends d5_2 implements g6_2 {
    private static final IntMessage DEFAULT_INSTANCE;
    private k1_2 first_;
    private int second_;
    private int optionalWrapped_;
    private int third_;

    static {
        IntMessage IntMessage = new IntMessage();
        DEFAULT_INSTANCE = IntMessage;
        d5_2.f(IntMessage.class, IntMessage);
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
                    return new w0_2(1);
                }
                return new IntMessage();
            }
            Object[] objArr = {"", "", bd.x_2.r, "", ""};
            IntMessage IntMessage = DEFAULT_INSTANCE;
            return new p6_2(IntMessage, "", objArr);
        }
        return (byte) 1;
    }

    public static IntMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
