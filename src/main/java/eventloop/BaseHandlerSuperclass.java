package eventloop;

/** Superclass of the main-thread handler dispatchers. */
public abstract class BaseHandlerSuperclass {}
