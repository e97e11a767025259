/*
 * Message type holding a type, a long id and a count, plus the bitField0_ flags. One default
 * instance is created and registered at class load, and dispatch answers the framework's numbered
 * requests.
 */
package app.message;

public final class MixedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final MixedMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int type_;
    private long id_;
    private int count_;

    static {
        MixedMessage mixedMessage = new MixedMessage();
        DEFAULT_INSTANCE = mixedMessage;
        GeneratedMessageLite.registerDefaultInstance(MixedMessage.class, mixedMessage);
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
                    return new IntServiceWrapper(1);
                }
                return new MixedMessage();
            }
            Object[] objArr = {"", "", ObjectArrays.MIXED_MESSAGE_VERIFIER, "", "", MixedMessageVerifiers.VERIFIER};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public static MixedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
