package app.message;

public final class k2_2 extends d5_2 implements g6_2 {
    private static final k2_2 DEFAULT_INSTANCE;

    static {
        k2_2 message = new k2_2();
        DEFAULT_INSTANCE = message;
        d5_2.f(k2_2.class, message);
    }

    @Override
    public final Object k(int i, Object obj) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 4:
                return new k2_2();
            case 5:
                return new ServiceWrapper();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static k2_2 p() {
        return DEFAULT_INSTANCE;
    }
}
