/*
 * Single shared supplier that reads the current flag value, casts it to int and returns it boxed
 * as an Integer.
 */
package app.measurement;

import app.internal.FlagValue;

public final class FlagValueSupplier implements ValueSupplier {
    public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

    @Override
    public final Object get() {
        return (int) FlagValue.instance.get().getValue();
    }
}
