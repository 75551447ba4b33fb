/*
 * Continuation base for restricted suspension: its context is always EmptyCoroutineContext. The
 * constructor rejects a completion whose context is anything else, while a null completion passes.
 */
package coroutine.internal;

import app.coroutine.context.Continuation;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(Continuation cont) {
        super(cont);
        if (cont != null && cont.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override 
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
