/*
 * Wraps one OrderTarget as the whole-order RemovalTarget. OrderSheet's Reason step shows the order
 * number and total only for this variant. Equality and hash depend only on the target, and
 * toString prints it as Order(target=...).
 */
package app.order.ui;

public final class SingleOrder
        implements RemovalTarget
{
    public final OrderTarget target;

    public SingleOrder(final OrderTarget target) {
        this.target = target;
    }

    @Override public final OrderTarget getTarget() {
        return this.target;
    }

    @Override public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SingleOrder)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.target, ((SingleOrder)o).target)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // Matches equals, which compares only the target; a null target throws here.
        return this.target.hashCode();
    }

    @Override public final String toString() {
        return "Order(target=" + this.target + ')';
    }
}
