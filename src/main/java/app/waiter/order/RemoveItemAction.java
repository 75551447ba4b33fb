package app.waiter.order;

import androidx.compose.runtime.MutableState;

import app.ui.AppContainer;
import app.ui2.WaiterUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import draft.DishStore;

import ru.bravevio.waiter.core.network.OrderLine;

/**
 * Click action with two argument layouts. The mode records which constructor ran, and so how item
 * and the three state holders are passed to handleItemSelection.
 */
public final class RemoveItemAction implements Function0 {
    public final int mode;
    public final Object item;
    public final boolean flag;
    public final AppContainer onRemove;
    public final boolean flag2;
    public final DishStore state;
    public final MutableState itemsA;
    public final MutableState itemsB;
    public final MutableState itemsC;

    /**
     * Mode 1: item is an order line and goes in as the line argument, with itemsA, itemsB and
     * itemsC in the leading state slots.
     */
    public RemoveItemAction(AppContainer onRemove, MutableState sendingStateGet, MutableState onRemoveCB, MutableState onClose, DishStore state, OrderLine item, boolean flag, boolean flag2) {
        this.mode = 1;
        this.item = item;
        this.flag = flag;
        this.onRemove = onRemove;
        this.flag2 = flag2;
        this.state = state;
        this.itemsA = sendingStateGet;
        this.itemsB = onRemoveCB;
        this.itemsC = onClose;
    }

    /**
     * Mode 0: item is a state holder and takes the fourth slot, and the line argument is null.
     */
    public RemoveItemAction(MutableState sendingStateGet, boolean flag, AppContainer onRemove, boolean flag2, DishStore state, MutableState onRemoveCB, MutableState onClose, MutableState item) {
        this.mode = 0;
        this.itemsA = sendingStateGet;
        this.flag = flag;
        this.onRemove = onRemove;
        this.flag2 = flag2;
        this.state = state;
        this.itemsB = onRemoveCB;
        this.itemsC = onClose;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState item = (MutableState) this.item;
                // Only mode 0 sets itemsA to false, and it does so before handing off. Mode 1
                // passes itemsA through unchanged.
                this.itemsA.setValue(Boolean.FALSE);
                WaiterUiHelpers.handleItemSelection(this.onRemove, this.itemsB, this.itemsC, item, this.state, null, this.flag, this.flag2);
                return Unit.INSTANCE;
            default:
                OrderLine item2 = (OrderLine) this.item;
                MutableState itemsB = this.itemsB;
                MutableState itemsC = this.itemsC;
                WaiterUiHelpers.handleItemSelection(this.onRemove, this.itemsA, itemsB, itemsC, this.state, item2, this.flag, this.flag2);
                return Unit.INSTANCE;
        }
    }
}
