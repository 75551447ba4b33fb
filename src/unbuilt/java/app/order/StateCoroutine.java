/*
 * Continuation frame for a.a_2.j0. o stores the resumed result, sets label's sign bit, and calls
 * j0 again with this frame.
 */
package app.order;

public final class StateCoroutine extends E1.c_2 {
    public app.session.SessionRepository repository;
    public int label;
    public Object result;
    public OrderInfo order;

    public StateCoroutine(C1.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return a.a_2.j0(null, null, this);
    }
}
