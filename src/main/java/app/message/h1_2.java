package app.message;

public final class h1_2 extends b5_2 implements g6_2 {
    public h1_2(EmptyHolder unused) {
        super(RepeatedMessage.getDefaultInstance());
    }
}
