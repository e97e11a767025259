package eventloop;

/** Marks a dispatcher backed by a Handler. */
public interface HandlerMarker {}
