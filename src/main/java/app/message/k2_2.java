/*
 * A message type with no instance fields that registers one shared default instance at class load
 * and answers numbered dispatch calls.
 */
package app.message;

public final class k2_2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final k2_2 DEFAULT_INSTANCE;

    static {
        k2_2 message = new k2_2();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(k2_2.class, message);
    }

    /**
     * Code 1 gives byte 1, 4 a new empty instance, 5 a new ServiceWrapper, 6 the shared default;
     * any other code gives null.
     */
    @Override
    public final Object dispatch(int method, Object arg0) {
        switch (method) {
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

    public static k2_2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
