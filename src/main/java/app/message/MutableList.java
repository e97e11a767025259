/*
 * Marker interface that extends ObjectList and adds no members.
 */
package app.message;

public interface MutableList extends ObjectList {}
