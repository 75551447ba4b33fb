/*
 * Abstract base for a context element with one fixed key. Lookup, removal and addition are handed
 * to static helpers in l_2, passing this element. Folding applies the operation exactly once, with
 * this element as the second argument.
 */
package app.coroutine.context;

import app.ui2.l_2;

public abstract class ContextElement implements Element {
    public final Key key;

    public ContextElement(final Key key) {
        this.key = key;
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public Element get(final Key key) {
        return l_2.w(this, key);
    }

    @Override
    public CoroutineContext minusKey(final Key key) {
        return l_2.K(this, key);
    }

    @Override
    public final Object fold(Object initial, K1.e_2 operation) {
        return operation.h(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return l_2.M(this, context);
    }
}
