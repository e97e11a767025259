/*
 * Abstract type joining BaseHandlerSuperclass with HandlerMarker, adding no members.
 */
package app.exception;

import eventloop.BaseHandlerSuperclass;
import eventloop.HandlerMarker;

public abstract class HandlerDispatcher extends BaseHandlerSuperclass implements HandlerMarker {}
