/*
 * A message type with no instance fields that registers one shared default instance at class load
 * and answers numbered dispatch calls.
 */
package app.message;

public final class k1_2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final k1_2 DEFAULT_INSTANCE;

    static {
        k1_2 message = new k1_2();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(k1_2.class, message);
    }

    /**
     * Code 1 gives byte 1, 4 a new empty instance, 5 an IntServiceWrapper built with 0, 6 the
     * shared default; any other code gives null.
     */
    @Override
    public final Object dispatch(int method, Object arg0) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new k1_2();
            case 5:
                return new IntServiceWrapper(0);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static k1_2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
