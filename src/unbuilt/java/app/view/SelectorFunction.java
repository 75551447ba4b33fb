/*
 * Single-argument selector whose behavior is fixed by kind: 1 returns an entry's priority, and 2
 * or any other unmatched value returns position.a(). PRIORITY and POSITION reach
 * CompositeComparator in that order, so priority decides and position only breaks ties.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import L1.j_2;


public final class SelectorFunction extends j_2 implements Function1 {
    public static final SelectorFunction PRIORITY = new SelectorFunction(1, 1);
    public static final SelectorFunction POSITION = new SelectorFunction(1, 2);
    public static final SelectorFunction KIND_ZERO = new SelectorFunction(1, 0);
    public final int kind;

    public SelectorFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 expects a Number and always returns Unit.INSTANCE, whatever the value.
            case 0:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            case 1:
                return ((ScrollLayoutEntry) obj).priority;
            default:
                return ((ScrollLayoutEntry) obj).position.a();
        }
    }
}
