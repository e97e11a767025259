package app.message;

public final class w0_2 extends b5_2 implements g6_2 {
    public w0_2(int i) {
        super(IntMessage.getDefaultInstance());
    }
}
