package app.internal;

import java.util.concurrent.atomic.AtomicReference;

/** A flag value of the measurement client; instance holds the current one, which an update replaces. */
public final class ServiceLocator {
    public static final AtomicReference<ServiceLocator> instance = new AtomicReference<>(new ServiceLocator(0));

    private final long value;

    public ServiceLocator(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
