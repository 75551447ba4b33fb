/*
 * Builds an OrderTarget from a WaiterOrder and its table. It copies the order's own fields and
 * splits the optional waiter reference into separate id and name values, both left null when the
 * order has no waiter.
 */
package app.order.ui;

import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.waiter.core.network.TableInfo;
import ru.bravevio.waiter.core.network.WaiterOrder;

public final class OrderTargetCompanion {

    public static OrderTarget fromOrder(TableInfo tableInfo, WaiterOrder order) {
        // Only order is null-checked; tableInfo goes into the result as given.
        Intrinsics.checkNotNullParameter(order, "order");
        String id = order.id;
        int number = order.number;
        long total = order.total;
        boolean isPaid = order.isPaid;
        String comment = order.comment;
        WaiterOrder.WaiterRef waiter = order.waiter;
        String waiterId = null;
        String waiterName = null;
        if (waiter != null) {
            waiterId = waiter.id;
            waiterName = waiter.name;
        }
        return new OrderTarget(id, number, total, isPaid, comment, waiterId, waiterName, tableInfo);
    }
}
