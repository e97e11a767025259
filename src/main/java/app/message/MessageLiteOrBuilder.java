/*
 * Declares a type with no methods, implemented by messages and builders.
 */
package app.message;

public interface MessageLiteOrBuilder {}
