package app.exception

import android.os.Handler

/** Dispatcher over a Handler, named for debugging; invokeImmediately runs work already on its thread. */
class HandlerWrapper(val handler: Handler, val name: String?, val invokeImmediately: Boolean) :
    HandlerDispatcher()
