package app.ordering;

import L1.i_2;

import java.util.Comparator;

/**
 * Kind 0 gives natural order. Any other kind gives reverse order.
 */
public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator REVERSE_ORDER = new NaturalOrderComparator(1);
    public final int kind;

    public NaturalOrderComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Comparable comparable = (Comparable) a;
                Comparable comparable2 = (Comparable) b;
                i_2.f(comparable, "a");
                i_2.f(comparable2, "b");
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) a;
                Comparable comparable4 = (Comparable) b;
                i_2.f(comparable3, "a");
                i_2.f(comparable4, "b");
                // Swapping the operands reverses the order without negating the result, so a
                // compareTo result of Integer.MIN_VALUE cannot overflow.
                return comparable4.compareTo(comparable3);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.kind) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
