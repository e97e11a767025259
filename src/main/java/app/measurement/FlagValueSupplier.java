package app.measurement;

import app.internal.ServiceLocator;

public final class FlagValueSupplier implements ValueSupplier {
    public static final FlagValueSupplier INSTANCE = new FlagValueSupplier();

    @Override
    public final Object get() {
        final Logger logger = LogRegistry.logger;
        // Callers get a boxed Integer because of the int cast.
        return (int) ServiceLocator.instance.get().getValue();
    }
}
