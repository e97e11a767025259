package app.metrics;

/** Client metrics provider handed to measurement tasks. */
public interface AppMetricsProvider {}
