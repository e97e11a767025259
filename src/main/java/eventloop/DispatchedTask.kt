package eventloop

/** A task queued on an event loop; run executes it. */
abstract class DispatchedTask<T> : Runnable
