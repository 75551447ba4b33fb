package app.waiter.order;

import K.a0_2;

import java.util.ArrayList;
import java.util.Set;

import ru.bravevio.waiter.core.network.MenuModifier;
import ru.bravevio.waiter.core.network.OrderLine;
import ru.bravevio.waiter.core.network.WaiterOrder;

/**
 * Kind 0 works on one modifier id. Other kinds replace the whole set with the order's line ids or
 * with z1.v_2.d.
 */
public final class SelectionAction implements K1.a_2 {
    // 0: toggles one modifier id; otherwise selects all line ids of the order or clears the selection
    public final int kind;
    public final boolean checked;
    public final Object item;
    public final a0_2 state;

    public SelectionAction(boolean selected, Object screen, a0_2 expandedId, int state) {
        this.kind = state;
        this.checked = selected;
        this.item = screen;
        this.state = expandedId;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                MenuModifier m = (MenuModifier) this.item;
                boolean checked = this.checked;
                a0_2 state = this.state;
                // A checked action applies z1.A_2.x and an unchecked one applies z1.A_2.y, each to
                // the current set and m.id.
                state.setValue(checked ? z1.A_2.x((Set) state.getValue(), m.id) : z1.A_2.y((Set) state.getValue(), m.id));
                break;
            default:
                WaiterOrder order = (WaiterOrder) this.item;
                boolean checked2 = this.checked;
                Set set = z1.v_2.d;
                // Only an unchecked action collects ids. A checked one leaves set as z1.v_2.d.
                if (!checked2) {
                    Iterable iterable = order != null ? order.lines : null;
                    Set lineIds;
                    if (iterable != null) {
                        ArrayList destination = new ArrayList<>(z1.n_2.p0(iterable, 10));
                        for (OrderLine line : (Iterable<OrderLine>) iterable) {
                            destination.add(line.id);
                        }
                        lineIds = z1.l_2.P0(destination);
                    } else {
                        lineIds = null;
                    }
                    // A null order, or one whose lines are null, leaves set as z1.v_2.d.
                    if (lineIds != null) {
                        set = lineIds;
                    }
                }
                this.state.setValue(set);
                break;
        }
        return y1.y_2.a;
    }
}
