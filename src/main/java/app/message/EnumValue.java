package app.message;

/** A value of a message enum. */
public final class EnumValue implements EnumLite {
    public final int number;

    public EnumValue(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
