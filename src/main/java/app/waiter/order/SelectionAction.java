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
 * with the empty set.
 */
public final class SelectionAction implements Function0 {
    // 0: toggles one modifier id; otherwise selects all line ids of the order or clears the selection
    public final int kind;
    public final boolean checked;
    public final Object item;
    public final MutableState state;

    public SelectionAction(boolean checked, Object item, MutableState state, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MenuModifier modifier = (MenuModifier) this.item;
                boolean checked = this.checked;
                MutableState state = this.state;
                // A checked action applies SetsKt.minus and an unchecked one applies SetsKt.plus, each to
                // the current set and modifier.id.
                state.setValue(checked ? SetsKt.minus((Set) state.getValue(), modifier.id) : SetsKt.plus((Set) state.getValue(), modifier.id));
                break;
            default:
                WaiterOrder order = (WaiterOrder) this.item;
                Set set = SetsKt.emptySet();
                // Only an unchecked action collects ids. A checked one leaves set empty.
                if (!this.checked) {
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
                    // A null order, or one whose lines are null, leaves set empty.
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
