package eventloop

/** A task queued on an event loop; run executes it. */
abstract class d0_2<T> : Runnable
