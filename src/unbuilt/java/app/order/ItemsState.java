/*
 * Value type implementing DeleteState that pairs a target OrderInfo with a list of lines, with
 * equality, hash and text form derived from both.
 */
package app.order;

import java.util.List;

public final class ItemsState implements DeleteState {
    public final OrderInfo target;
    /**
     * Raw List whose own equals and hashCode decide equality here.
     */
    public final List lines;

    public ItemsState(OrderInfo target, List lines) {
        super();
        this.target = target;
        this.lines = lines;
    }

    @Override
    public final OrderInfo getTarget() {
        return target;
    }

    /**
     * Equal only to another ItemsState with matching target and lines, compared through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ItemsState)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.target, ((ItemsState) object).target)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lines, ((ItemsState) object).lines)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null. Example: with a target hash of 2 and a lines hash of 5,
        // the result is 5 + 2 * 31 = 67.
        return this.lines.hashCode() + this.target.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "Items(target=" + this.target + ", lines=" + this.lines + ")";
    }
}
