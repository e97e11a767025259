package context;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A coroutine context element stored under its key. */
public abstract class CoroutineHandlerBase extends AbstractCoroutineContextElement {
    protected CoroutineHandlerBase(CoroutineContext.Key<?> key) {
        super(key);
    }
}
