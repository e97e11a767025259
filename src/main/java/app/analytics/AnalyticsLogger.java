package app.analytics;

/** Analytics service handed to measurement tasks. */
public interface AnalyticsLogger {}
