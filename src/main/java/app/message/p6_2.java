package app.message;

public final class p6_2 extends RawMessageInfo {
    public p6_2(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
