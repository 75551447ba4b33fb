/*
 * Pairs an order action with an optional target as an immutable value, with equals, hashCode and
 * toString covering both fields.
 */
package app.order.ui;

public final class OrderActionRequest {
    public final OrderAction action;
    public final OrderTarget target;

    /**
     * The action must be non-null, or checkNotNullParameter throws; the target may be null.
     */
    public OrderActionRequest(OrderTarget target, OrderAction action) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        this.target = target;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderActionRequest)) {
            return false;
        }
        OrderActionRequest orderActionRequest = (OrderActionRequest) obj;
        // Targets are compared with areEqual, so two null targets match; the action is compared by
        // identity, which is enough for enum constants.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.target, orderActionRequest.target) && this.action == orderActionRequest.action;
    }

    @Override
    public final int hashCode() {
        // Hash = action.hashCode() + 31 * target.hashCode(), a null target hashing as 0. int
        // overflow wraps silently.
        return this.action.hashCode() + ((this.target == null ? 0 : this.target.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "OrderActionRequest(target=" + this.target + ", action=" + this.action + ")";
    }
}
