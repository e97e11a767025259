/*
 * Declares an empty final class with no fields or methods.
 */
package app.message;

public final class EmptyHolder {}
