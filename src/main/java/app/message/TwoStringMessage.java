/*
 * Message type holding two strings, both starting as "", and a flags field. One default instance
 * is created and registered at class load, and dispatch answers the framework's numbered requests.
 */
package app.message;

public final class TwoStringMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final TwoStringMessage DEFAULT_INSTANCE;
    private int flags_;
    private String name_ = "";
    private String value_ = "";

    static {
        TwoStringMessage twoStringMessage = new TwoStringMessage();
        DEFAULT_INSTANCE = twoStringMessage;
        GeneratedMessageLite.registerDefaultInstance(TwoStringMessage.class, twoStringMessage);
    }

    @Override
    public final Object dispatch(int method, Object arg0) {
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TwoStringMessageBuilder(0);
                }
                return new TwoStringMessage();
            }
            Object[] objArr = {"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public static TwoStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
