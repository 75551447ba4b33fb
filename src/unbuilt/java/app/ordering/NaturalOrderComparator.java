/*
 * Orders Comparable values forward or backward, depending on an int fixed at construction. Two
 * shared instances cover both directions, and reversed() hands back the opposite shared instance
 * instead of building a wrapper.
 */
package app.ordering;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Kind 0 gives natural order. Any other kind gives reverse order.
 */
public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator REVERSE_ORDER = new NaturalOrderComparator(1);
    public final int kind;

    public NaturalOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // For example, comparing 2 with 5 gives a negative result in kind 0 and a positive one for
        // any other kind.
        switch (this.kind) {
            case 0:
                Comparable left = (Comparable) a;
                Comparable right = (Comparable) b;
                // A null argument throws here before compareTo runs, with a or b named as the
                // parameter.
                Intrinsics.checkNotNullParameter(left, "a");
                Intrinsics.checkNotNullParameter(right, "b");
                return left.compareTo(right);
            default:
                Comparable reverseLeft = (Comparable) a;
                Comparable reverseRight = (Comparable) b;
                Intrinsics.checkNotNullParameter(reverseLeft, "a");
                Intrinsics.checkNotNullParameter(reverseRight, "b");
                // Swapping the operands reverses the order without negating the result, so a
                // compareTo result of Integer.MIN_VALUE cannot overflow.
                return reverseRight.compareTo(reverseLeft);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.kind) {
            case 0:
                // Every non-zero kind maps back to NATURAL_ORDER, so reversing twice always ends
                // on a shared instance.
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
