/*
 * A message type with no fields. Its dispatch answers request 1 with byte 1, 4 with a fresh
 * instance, 5 with a DefaultBuilder(1) and 6 with the shared default; every other number returns
 * null.
 */
package app.message;

public final class ProtoMessageE extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private static final ProtoMessageE DEFAULT_INSTANCE;

    static {
        // Created and registered while the class initializes, so DEFAULT_INSTANCE is never null
        // when read.
        ProtoMessageE defaultInstance = new ProtoMessageE();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageE.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, Object arg0) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ProtoMessageE();
            case 5:
                return new DefaultBuilder(1);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessageE getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
