/*
 * Message type with a registered default instance. dispatch answers numbered runtime requests and
 * hands out a MultiBuilder built with 1 as its builder.
 */
package app.message;

public final class ProtoMessageC extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private int bitField;
    private int size;
    private int time;
    private DetailRecord detail;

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
                        base.BaseVerifiers.VERIFIER,
                        "",
                        "",
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ProtoMessageC();
            }
            case 4:
                return new MultiBuilder(1);
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                return null;
        }
    }

    private static final ProtoMessageC DEFAULT_INSTANCE;

    static {
        // Assigned before registration, so the registry and getDefaultInstance share one instance.
        ProtoMessageC defaultInstance = new ProtoMessageC();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ProtoMessageC.class,
                defaultInstance);
    }

    public static ProtoMessageC getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
