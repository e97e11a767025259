package app.message;

import app.message.b5_2;
import app.message.g6_2;
import app.message.k2_2;

public final class ServiceWrapper extends b5_2 implements g6_2 {
    public ServiceWrapper() {
        super(k2_2.p());
    }

    public ServiceWrapper(EmptyHolder unused) {
        super(k2_2.p());
    }
}
