package app.waiter.order;

import K.a0_2;

import java.util.Set;

import ru.bravevio.waiter.core.network.OrderLine;

/**
 * Checkbox toggle for one order line. checked is fixed when the action is built, so the action
 * must be rebuilt whenever the line's selected flag changes.
 */
public final class OrderLineSelection implements K1.a_2 {
    public final boolean checked;
    public final OrderLine orderLine;
    public final a0_2 enabled;
    public final a0_2 selection;

    public OrderLineSelection(boolean checked, OrderLine orderLine, a0_2 enabled, a0_2 selection) {
        this.checked = checked;
        this.orderLine = orderLine;
        this.enabled = enabled;
        this.selection = selection;
    }

    @Override
    public final Object a() {
        // While enabled is false, a click leaves the selection unchanged.
        if ((Boolean) this.enabled.getValue()) {
            boolean checked = this.checked;
            OrderLine orderLine = this.orderLine;
            a0_2 selection = this.selection;
            // a checked line is removed from the selection, an unchecked one is added
            selection.setValue(checked ? z1.A_2.x((Set) selection.getValue(), orderLine.id) : z1.A_2.y((Set) selection.getValue(), orderLine.id));
        }
        return y1.y_2.a;
    }
}
