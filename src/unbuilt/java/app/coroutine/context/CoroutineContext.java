/*
 * Keyed collection of elements that supports lookup, removal by key, folding with an operation,
 * and combination with another context.
 */
package app.coroutine.context;

public interface CoroutineContext {
    Element get(final Key key);

    CoroutineContext minusKey(final Key key);

    Object fold(Object initial, K1.e_2 operation);

    CoroutineContext plus(final CoroutineContext context);
}
