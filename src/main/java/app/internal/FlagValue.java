package app.internal;

import java.util.concurrent.atomic.AtomicReference;

/** A flag value of the measurement client; instance holds the current one, which an update replaces. */
public final class FlagValue {
    public static final AtomicReference<FlagValue> instance = new AtomicReference<>(new FlagValue(0));

    private final long value;

    public FlagValue(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
