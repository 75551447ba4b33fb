/*
 * Toggles one order line's id in the set held by the selection state. When invoked while enabled
 * reads true, it writes back a new set: without the id if checked was true at construction, or
 * with the id added otherwise. When enabled is false nothing changes, and Unit is returned either
 * way.
 */
package app.waiter.order;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import java.util.Set;

import ru.bravevio.waiter.core.network.OrderLine;

public final class OrderLineSelection implements Function0 {
    public final boolean checked;
    public final OrderLine orderLine;
    public final MutableState enabled;
    public final MutableState selection;

    public OrderLineSelection(boolean checked, OrderLine orderLine, MutableState enabled, MutableState selection) {
        this.checked = checked;
        this.orderLine = orderLine;
        this.enabled = enabled;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        if ((Boolean) this.enabled.getValue()) {
            // checked is fixed when the object is built, so the direction does not follow later
            // clicks on its own.
            boolean checked = this.checked;
            OrderLine orderLine = this.orderLine;
            MutableState selection = this.selection;
            // a checked line is removed from the selection, an unchecked one is added
            selection.setValue(checked ? SetsKt.minus((Set) selection.getValue(), orderLine.id) : SetsKt.plus((Set) selection.getValue(), orderLine.id));
        }
        return Unit.INSTANCE;
    }
}
