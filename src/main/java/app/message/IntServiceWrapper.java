package app.message;

import app.message.b5_2;
import app.message.f4_2;
import app.message.g6_2;
import app.message.k1_2;

public final class IntServiceWrapper extends b5_2 implements g6_2 {
    public IntServiceWrapper(int i) {
        super(i == 1 ? MixedMessage.getDefaultInstance() : i == 2 ? f4_2.o() : k1_2.o());
    }
}
