package app.waiter.order;

import K.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the selection: turns select-all off and replaces the selected items with the shared empty
 * set.
 */
public final class ResetSelectionAction implements Function0 {

    public final int mode;

    public final a0_2 selectAllState;

    public final a0_2 selectedItems;

    public ResetSelectionAction(a0_2 selectAllState, a0_2 selectedItems, int mode) {
        this.mode = mode;
        this.selectAllState = selectAllState;
        this.selectedItems = selectedItems;
    }

    @Override
    public final Object invoke() {
        // Every mode takes the same path. The select-all flag is cleared before the item set is
        // emptied.
        switch (this.mode) {
            case 0:
                {
                    selectAllState.setValue(Boolean.FALSE);
                    z1.v_2 empty = z1.v_2.d;
                    selectedItems.setValue(empty);
                    break;
                }
            default:
                {
                    selectAllState.setValue(Boolean.FALSE);
                    z1.v_2 empty = z1.v_2.d;
                    selectedItems.setValue(empty);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
