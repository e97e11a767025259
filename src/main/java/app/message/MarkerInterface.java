/*
 * Empty marker interface, used as the type of RepeatedMessage.EMPTY_REGISTRY.
 */
package app.message;

public interface MarkerInterface {}
