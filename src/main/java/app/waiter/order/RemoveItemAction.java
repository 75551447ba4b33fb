/*
 * Wraps a click action in a Kotlin `Function0`, built through one of two constructors, that hands
 * an item off to `WaiterUiHelpers.handleItemSelection` and returns `Unit`. The constructor fixes
 * `mode`, and `invoke` switches on it. Mode 0 clears its first state holder, then passes a
 * selected-state holder with a null line. Mode 1 passes an `OrderLine` and its three holders in
 * order. The `item` field carries either kind of value, so the cast in `invoke` is right only
 * while `mode` matches the constructor that filled it.
 */
package app.waiter.order;

import androidx.compose.runtime.MutableState;

import app.ui.AppContainer;
import app.ui2.WaiterUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import draft.DishStore;

import ru.bravevio.waiter.core.network.OrderLine;

public final class RemoveItemAction implements Function0 {
    public final int mode;
    /**
     * Holds a `MutableState` in mode 0 and an `OrderLine` in mode 1, and is cast back by `mode` in
     * `invoke`.
     */
    public final Object item;
    public final boolean editable;
    public final AppContainer container;
    public final boolean paid;
    public final DishStore store;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;

    /**
     * Mode 1: item is an order line and goes in as the line argument, with stateA, stateB and
     * stateC in the leading state slots.
     */
    public RemoveItemAction(AppContainer container, MutableState selecting, MutableState removing, MutableState selected, DishStore store, OrderLine line, boolean editable, boolean paid) {
        this.mode = 1;
        this.item = line;
        this.editable = editable;
        this.container = container;
        this.paid = paid;
        this.store = store;
        this.stateA = selecting;
        this.stateB = removing;
        this.stateC = selected;
    }

    /**
     * Mode 0: `stateA` takes menuExpanded, `stateB` takes selecting, `stateC` takes removing, and
     * the selected holder goes into `item`. The parameter order differs from the mode-1
     * constructor, so callers must match it slot by slot.
     */
    public RemoveItemAction(MutableState menuExpanded, boolean editable, AppContainer container, boolean paid, DishStore store, MutableState selecting, MutableState removing, MutableState selected) {
        this.mode = 0;
        this.stateA = menuExpanded;
        this.editable = editable;
        this.container = container;
        this.paid = paid;
        this.store = store;
        this.stateB = selecting;
        this.stateC = removing;
        this.item = selected;
    }

    @Override
    public final Object invoke() {
        // `mode` is set only by the two constructors, so case 0 always sees a state holder and the
        // default case always sees an `OrderLine`.
        switch (this.mode) {
            case 0:
                MutableState selected = (MutableState) this.item;
                // Only mode 0 sets stateA to false, and it does so before handing off. Mode 1
                // passes stateA through unchanged.
                this.stateA.setValue(Boolean.FALSE);
                // `stateB` and `stateC` fill the first two state slots, the selected holder fills
                // the third, and the line argument is null.
                WaiterUiHelpers.handleItemSelection(this.container, this.stateB, this.stateC, selected, this.store, null, this.editable, this.paid);
                return Unit.INSTANCE;
            default:
                // The default branch covers mode 1, the only other value the constructors assign.
                OrderLine line = (OrderLine) this.item;
                WaiterUiHelpers.handleItemSelection(this.container, this.stateA, this.stateB, this.stateC, this.store, line, this.editable, this.paid);
                return Unit.INSTANCE;
        }
    }
}
