package app.measurement;

/** Supplies a value on demand. */
public interface ValueSupplier {
    Object get();
}
