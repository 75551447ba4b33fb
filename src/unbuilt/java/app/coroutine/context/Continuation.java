/*
 * Callback that exposes its context and accepts one completion result through resumeWith.
 */
package app.coroutine.context;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(final Object result);
}
