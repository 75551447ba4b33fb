/*
 * Base for coroutine continuations that carry a CoroutineContext and cache an intercepted
 * continuation. The context comes from the completion continuation unless one is given, and
 * getContext fails if it ended up null. releaseIntercepted tears down the cached continuation. It
 * finds the context's interceptor, waits for the wrapper's state to leave the claimed marker,
 * releases any cancellable handle found there, and then marks the slot with ReleasedContinuation.
 */
package coroutine.internal;

import app.coroutine.context.Continuation;
import app.coroutine.context.ContinuationInterceptorElement;
import app.coroutine.context.ContinuationInterceptorKey;
import app.coroutine.context.CoroutineContext;
import app.coroutine.context.Element;

import cancellation.CancellableHandle;

import dispatch.DispatchMarkers;
import dispatch.InterceptedWrapper;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import jvm.Intrinsics;

public abstract class InterceptedContinuation extends BaseContinuation {
    public final CoroutineContext context;
    /**
     * Cached intercepted continuation, set elsewhere; after releaseIntercepted it holds
     * ReleasedContinuation. transient keeps it out of Java serialization.
     */
    public transient Continuation intercepted;

    public InterceptedContinuation(Continuation cont) {
        this(cont, cont != null ? cont.getContext() : null);
    }

    public InterceptedContinuation(Continuation cont, CoroutineContext ctx) {
        super(cont);
        this.context = ctx;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Null means nothing was intercepted, and the object itself means no wrapper was made; in
        // both cases only the marker is written.
        if (continuation != null && continuation != this) {
            ContinuationInterceptorKey key = ContinuationInterceptorKey.INSTANCE;
            Element element = getContext().get(key);
            Intrinsics.checkNotNull(element);
            // the context element must be an interceptor
            ContinuationInterceptorElement interceptor = (ContinuationInterceptorElement) element;
            InterceptedWrapper wrapper = (InterceptedWrapper) continuation;
            AtomicReferenceFieldUpdater<InterceptedWrapper, Object> updater = InterceptedWrapper.stateUpdater;
            // wait until no other thread holds the claim on the wrapper's state
            while (updater.get(wrapper) == DispatchMarkers.CLAIMED) {
            }
            Object state = updater.get(wrapper);
            CancellableHandle handle = state instanceof CancellableHandle ? (CancellableHandle) state : null;
            if (handle != null) {
                handle.release();
            }
        }
        this.intercepted = ReleasedContinuation.INSTANCE;
    }
}
