/*
 * Declares a type with no members that implements MarkerInterface.
 */
package app.message;


public final class EmptyRegistry implements MarkerInterface {}
