package app.measurement;

/** Scheduler handed to measurement tasks. */
public interface SchedulerService {}
