package app.measurement;

/** Loggers of the measurement client. */
public final class LogRegistry {
    public static final Logger logger = new Logger();
}
