/*
 * Message type with a single shared default instance, which is created and registered with
 * GeneratedMessageLite when the class loads. Its dispatch method answers numbered framework
 * requests with a flag byte, message info, a fresh instance, a builder or the default instance.
 */
package app.message;

public final class IntMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final IntMessage DEFAULT_INSTANCE;
    private k1_2 first_;
    private int second_;
    private int optionalWrapped_;
    private int third_;

    static {
        IntMessage intMessage = new IntMessage();
        DEFAULT_INSTANCE = intMessage;
        GeneratedMessageLite.registerDefaultInstance(IntMessage.class, intMessage);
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
                    return new IntMessageBuilder(1);
                }
                return new IntMessage();
            }
            Object[] objArr = {"", "", IntMessageVerifiers.VERIFIER, "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public static IntMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
