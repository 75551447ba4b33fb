/*
 * Value type implementing DeleteState that holds only a target OrderInfo, so its equality, hash
 * and text form depend on that one field.
 */
package app.order;

public final class OrderState implements DeleteState {
    public final OrderInfo target;

    public OrderState(OrderInfo target) {
        super();
        this.target = target;
    }

    @Override
    public final OrderInfo getTarget() {
        return target;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof OrderState)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.target, ((OrderState) object).target)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Reuses the target's hash, so target must be non-null.
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "Order(target=" + this.target + ")";
    }
}
