/*
 * Singleton context with no elements. Lookup returns null, removal returns this same object,
 * folding returns the initial value, and adding another context returns that context unchanged.
 * Code such as ContextFolder checks for emptiness with ==, which is why INSTANCE must stay unique.
 */
package app.coroutine.context;

import java.io.Serializable;

/**
 * An empty coroutine context.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    /** Deserializing gives back the shared instance, so identity checks still hold. */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final int hashCode() {
        // The constant hash is consistent because there is only one meaningful instance.
        return 0;
    }

    @Override
    public final Element get(final Key key) {
        // The null check runs even though the key is never used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final CoroutineContext minusKey(final Key key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object fold(Object initial, K1.e_2 operation) {
        // There are no elements, so the operation is never called and the accumulator passes
        // through untouched.
        return initial;
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Empty plus X is X itself, with no wrapper created.
        return context;
    }
}
