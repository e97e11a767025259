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
    public final Object dispatch(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new IntServiceWrapper(1);
                }
                return new MixedMessage();
            }
            Object[] objArr = {"", "", ObjectArrays.MIXED_MESSAGE_VERIFIER, "", "", d2.MixedMessageVerifiers.VERIFIER};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public static MixedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
