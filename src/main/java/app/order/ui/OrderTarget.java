/*
 * An immutable value that describes one order as the order screens need it: order id, number,
 * total, paid flag, comment, the assigned waiter's id and name, and the table. The constructor, or
 * the companion's fromOrder, sets every field once, and nothing changes them afterwards. Only
 * orderId is checked for null on construction; the remaining reference fields may be null. equals,
 * hashCode and toString all walk the same eight fields, so two instances built from the same data
 * compare equal and land in the same hash bucket.
 */
package app.order.ui;

import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.waiter.core.network.TableInfo;

public final class OrderTarget {
    /**
     * Shared holder for the fromOrder factory, so callers can reach it as OrderTarget.Companion.
     */
    public static final OrderTargetCompanion Companion = new OrderTargetCompanion();
    public final String comment;
    public final boolean isPaid;

    /**
     * Compares the eight fields in turn and stops at the first mismatch. Reference fields use
     * Intrinsics.areEqual, so two nulls count as equal. Primitives are compared by value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderTarget)) {
            return false;
        }
        OrderTarget orderTarget = (OrderTarget) other;
        if (!Intrinsics.areEqual(this.orderId, orderTarget.orderId)) {
            return false;
        }
        if (this.number != orderTarget.number) {
            return false;
        }
        if (this.total != orderTarget.total) {
            return false;
        }
        if (this.isPaid != orderTarget.isPaid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, orderTarget.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waiterId, orderTarget.waiterId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waiterName, orderTarget.waiterName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.table, orderTarget.table)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain in field order. Any field added to equals must be added here too.
        // Null comment, waiterId, waiterName and table hash as 0, while orderId is hashed directly.
        int hashThroughOrderId = this.orderId.hashCode() * 31;
        // Each step multiplies by 31 before the next field is added. For example, with number 3,
        // total 100 and isPaid false, the chain adds Integer.hashCode(3), Long.hashCode(100) and
        // Boolean.hashCode(false) in that order.
        int hashThroughIsPaid = (((((hashThroughOrderId + Integer.hashCode(this.number)) * 31) + Long.hashCode(this.total)) * 31) + Boolean.hashCode(this.isPaid)) * 31;
        String comment = this.comment;
        int hashThroughComment = (hashThroughIsPaid + (comment == null ? 0 : comment.hashCode())) * 31;
        String waiterId = this.waiterId;
        int hashThroughWaiterId = (hashThroughComment + (waiterId == null ? 0 : waiterId.hashCode())) * 31;
        String waiterName = this.waiterName;
        int hashThroughWaiterName = (hashThroughWaiterId + (waiterName != null ? waiterName.hashCode() : 0)) * 31;
        // table is added last with no trailing multiply, which ends the chain.
        return (this.table == null ? 0 : this.table.hashCode()) + hashThroughWaiterName;
    }

    @Override
    public final String toString() {
        return "OrderTarget(orderId=" + this.orderId + ", number=" + this.number + ", total=" + this.total + ", isPaid=" + this.isPaid + ", comment=" + this.comment + ", waiterId=" + this.waiterId + ", waiterName=" + this.waiterName + ", table=" + this.table + ")";
    }

    /**
     * orderId is checked before anything is assigned, so a null id fails here rather than later in
     * hashCode, which calls orderId.hashCode() without a null check.
     */
    public OrderTarget(String orderId, int number, long total, boolean isPaid, String comment, String waiterId, String waiterName, TableInfo table) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
        this.number = number;
        this.total = total;
        this.isPaid = isPaid;
        this.comment = comment;
        this.waiterId = waiterId;
        this.waiterName = waiterName;
        this.table = table;
    }

    public final String orderId;
    public final int number;
    public final long total;
    public final String waiterId;
    public final String waiterName;
    public final TableInfo table;
}
