/*
 * Pairs an OrderTarget with the dish lines picked for removal. It is the RemovalTarget variant
 * whose lines OrderSheet's Quantity step lists. Equality and hash use both fields, so two
 * instances with the same target but different line lists are not equal.
 */
package app.order.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.waiter.core.network.OrderLine;

public final class ItemsOrder
        implements RemovalTarget
{
    public final OrderTarget target;
    public final List<OrderLine> lines;

    public ItemsOrder(final OrderTarget target, final List<OrderLine> lines) {
        this.target = target;
        this.lines = lines;
    }

    @Override public final OrderTarget getTarget() {
        return this.target;
    }

    @Override public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemsOrder)) {
            return false;
        }
        final ItemsOrder itemsOrder = (ItemsOrder)o;
        if (!Intrinsics.areEqual(this.target, itemsOrder.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lines, itemsOrder.lines)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // Combines the two hashes as target * 31 + lines. It throws if either field is null, while
        // equals accepts nulls through areEqual.
        return this.target.hashCode() * 31 + this.lines.hashCode();
    }

    @Override public final String toString() {
        // The text starts with "Items", not the class name.
        return "Items(target=" + this.target + ", lines=" + this.lines + ')';
    }
}
