/*
 * A message type with no fields. Its dispatch answers request 1 with byte 1, 4 with a new
 * instance, 5 with a DefaultBuilder(0) and 6 with the shared default; any other request gets null.
 */
package app.message;

public final class ProtoMessageD extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private static final ProtoMessageD DEFAULT_INSTANCE;

    static {
        // Built and registered in the class initializer, so the default exists before any call to
        // dispatch or getDefaultInstance.
        ProtoMessageD defaultInstance = new ProtoMessageD();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageD.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method, Object arg0) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new ProtoMessageD();
            case 5:
                return new DefaultBuilder(0);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessageD getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
