package app.message;

/** A value of a message enum; p is its number. */
public final class d1 implements EnumLite {
    public final int p;

    public d1(int p) {
        this.p = p;
    }

    @Override
    public int getNumber() {
        return p;
    }
}
