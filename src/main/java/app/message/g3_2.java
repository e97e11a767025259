package app.message;

public final class g3_2 extends b5_2 implements g6_2 {
    public g3_2(int i) {
        super(TwoStringMessage.getDefaultInstance());
    }
}
