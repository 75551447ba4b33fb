package app.waiter.order;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import ru.bravevio.waiter.core.network.MenuModifier;
import ru.bravevio.waiter.core.network.OrderLine;
import ru.bravevio.waiter.core.network.WaiterOrder;

/**
 * Kind 0 works on one modifier id. Other kinds replace the whole set with the order's line ids or
 * with z1.v_2.d.
 */
public final class SelectionAction implements Function0 {
    // 0: toggles one modifier id; otherwise selects all line ids of the order or clears the selection
    public final int kind;
    public final boolean checked;
    public final Object item;
    public final MutableState state;

    public SelectionAction(boolean selected, Object screen, MutableState expandedId, int state) {
        this.kind = state;
        this.checked = selected;
        this.item = screen;
        this.state = expandedId;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MenuModifier m = (MenuModifier) this.item;
                boolean checked = this.checked;
                MutableState state = this.state;
                // A checked action applies z1.A_2.x and an unchecked one applies z1.A_2.y, each to
                // the current set and m.id.
                state.setValue(checked ? SetsKt.minus((Set) state.getValue(), m.id) : SetsKt.plus((Set) state.getValue(), m.id));
                break;
            default:
                WaiterOrder order = (WaiterOrder) this.item;
                boolean checked2 = this.checked;
                Set set = SetsKt.emptySet();
                // Only an unchecked action collects ids. A checked one leaves set as z1.v_2.d.
                if (!checked2) {
                    Iterable iterable = order != null ? order.items : null;
                    Set lineIds;
                    if (iterable != null) {
                        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (OrderLine line : (Iterable<OrderLine>) iterable) {
                            destination.add(line.id);
                        }
                        lineIds = CollectionsKt.toSet(destination);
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
        return Unit.INSTANCE;
    }
}
