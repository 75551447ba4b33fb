/*
 * Two shared fold operations, both of arity 2, for walking a context. TO_STRING builds a
 * comma-separated listing of elements. MERGE adds one element to an accumulated context, and when
 * the accumulated context holds a continuation interceptor, the interceptor is moved to the first
 * argument of the outermost CombinedContext. Callers pick an instance by kind and need no other
 * setup.
 */
package app.coroutine.context;

/**
 * Fold operations over context elements: kind 0 joins elements into a string,
 * any other kind merges an element into the accumulated context.
 */
public final class ContextFolder extends L1.j_2 implements K1.e_2 {

    public static final ContextFolder TO_STRING = new ContextFolder(2, 0);

    public static final ContextFolder MERGE = new ContextFolder(2, 1);

    public final int kind;

    public ContextFolder(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object h(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                String acc = (String) p1;
                Element element = (Element) p2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
                // The first element is written bare, and later ones get a ", " prefix, so folding
                // A and then B from "" gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            default: {
                CoroutineContext acc = (CoroutineContext) p1;
                Element element = (Element) p2;
                CoroutineContext merged = element;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acc, "acc");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(merged, "element");
                // Any element in acc with the same key is dropped first, so the new element
                // replaces it and is never stored twice.
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // The identity comparison relies on EmptyCoroutineContext being a single shared
                // instance. With nothing left, the element alone is the result.
                if (remaining == empty) {
                    return merged;
                }
                ContinuationInterceptorKey interceptorKey = ContinuationInterceptorKey.INSTANCE;
                // With no interceptor present, the element is simply paired with what remains.
                ContinuationInterceptorElement interceptor = (ContinuationInterceptorElement) remaining.get(interceptorKey);
                if (interceptor == null) {
                    merged = new CombinedContext(element, remaining);
                } else {
                    CoroutineContext rest = remaining.minusKey(interceptorKey);
                    merged = (rest == empty)
                            ? new CombinedContext(interceptor, element)
                            : new CombinedContext(interceptor, new CombinedContext(element, rest));
                }
                return merged;
            }
        }
    }
}
