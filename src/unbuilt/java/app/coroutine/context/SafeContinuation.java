/*
 * Wraps a delegate continuation so that the result of a call reaches the delegate at most once,
 * whether it arrives before or after the caller asks for it. The volatile result field works as a
 * state machine changed by compare-and-set through RESULT_UPDATER. UNDECIDED becomes either the
 * real result, when resumeWith comes first, or COROUTINE_SUSPENDED, when getOrThrow comes first.
 * COROUTINE_SUSPENDED then becomes RESUMED at the moment the late result is forwarded to the
 * delegate. Any further resume throws.
 */
package app.coroutine.context;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, E1.d_2 {
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;

    static {
        // The updater finds the field by the string "result", so renaming the field or changing
        // its type breaks class initialisation.
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    }

    public final Continuation delegate;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED or the delivered result itself. After
     * construction it is changed only through RESULT_UPDATER.
     */
    private volatile Object result;

    public SafeContinuation(final Continuation delegate, final D1.a_2 result) {
        this.delegate = delegate;
        this.result = result;
    }

    /**
     * If a result is already stored, it is returned. Otherwise the state becomes
     * COROUTINE_SUSPENDED and that marker is returned, so the caller waits for resumeWith.
     */
    public final Object getOrThrow() {
        Object result = this.result;
        D1.a_2 undecided = D1.a_2.UNDECIDED;
        if (result == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            D1.a_2 suspended = D1.a_2.COROUTINE_SUSPENDED;
            do {
                // Retries only while the state is still UNDECIDED. If a concurrent resumeWith
                // wins, the loop ends and the newly stored result is reread below.
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return D1.a_2.COROUTINE_SUSPENDED;
                }
            } while (updater.get(this) == undecided);
            result = this.result;
        }
        // RESUMED means the value already went to the delegate, so this call also answers with the
        // suspended marker.
        if (result == D1.a_2.RESUMED) {
            return D1.a_2.COROUTINE_SUSPENDED;
        } else if (result instanceof y1.k_2) {
            throw rethrow(((y1.k_2) result).d);
        }
        return result;
    }

    @Override
    public final E1.d_2 e() {
        Continuation owner = this.delegate;
        // Returns the delegate only when it also implements E1.d_2, otherwise null.
        return owner instanceof E1.d_2 ? (E1.d_2) owner : null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(final Object result) {
        // The outer loop rereads the state after a lost compare-and-set. For example, UNDECIDED
        // may flip to COROUTINE_SUSPENDED midway, and the next pass then forwards the result.
        while (true) {
            Object decision = this.result;
            D1.a_2 undecided = D1.a_2.UNDECIDED;
            if (decision == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                do {
                    // Storing the result while UNDECIDED lets a later getOrThrow return it
                    // directly, without calling the delegate.
                    if (updater.compareAndSet(this, undecided, result)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                D1.a_2 suspended = D1.a_2.COROUTINE_SUSPENDED;
                if (decision == suspended) {
                    AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                    D1.a_2 resumed = D1.a_2.RESUMED;
                    do {
                        // Moving to RESUMED before calling the delegate makes only one thread
                        // forward the result.
                        if (updater.compareAndSet(this, suspended, resumed)) {
                            this.delegate.resumeWith(result);
                            return;
                        }
                    } while (updater.get(this) == suspended);
                } else {
                    // Reached when the state is RESUMED or already holds a result, that is, on a
                    // second resume.
                    throw new IllegalStateException("Already resumed");
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The generic cast lets a checked throwable leave without a throws clause. The
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
