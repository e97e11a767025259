/*
 * Message type with a fixed default instance, registered with GeneratedMessageLite when the class
 * loads. dispatch answers the runtime's requests by method number.
 */
package app.message;

public final class ProtoMessageA extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private int bitField;
    private int count;
    private int size;
    private int time;
    private int code;
    private DetailInfo detail;
    private int flags;

    @Override
    public final Object dispatch(int method, Object arg0) {
        switch (method - 1) {
            case 0: {
                // memoized initialization state
                return (byte) 1;
            }
            case 2: {
                // message schema
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        core.CoreVerifiers.PRIMARY_VERIFIER,
                        "",
                        "",
                        "",
                        "",
                        core.CoreChecks.VERIFIER,
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ProtoMessageA();
            }
            case 4: {
                return new ProtoBuilderA();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                return null;
        }
    }

    private static final ProtoMessageA DEFAULT_INSTANCE;

    static {
        // The field is set before registering, so the instance handed to the registry is the same
        // one getDefaultInstance returns.
        ProtoMessageA defaultInstance = new ProtoMessageA();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ProtoMessageA.class,
                defaultInstance);
    }

    public static ProtoMessageA getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
