package app.message;

/** A value of a message enum. */
public interface EnumLite {
    int getNumber();
}
