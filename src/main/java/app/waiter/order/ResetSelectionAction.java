/*
 * Clears a selection as a `Function0` callback: `invoke` sets the select-all flag holder to false,
 * stores Kotlin's empty set in the selected-items holder, and returns `Unit`. Both branches of the
 * switch run the same two writes, so `mode` does not change the outcome.
 */
package app.waiter.order;

import androidx.compose.runtime.MutableState;
import kotlin.collections.SetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetSelectionAction implements Function0 {

    public final int mode;

    public final MutableState selectAllState;

    public final MutableState selectedItems;

    /**
     * `mode` is stored as given, and any value other than 0 falls to the default branch.
     */
    public ResetSelectionAction(MutableState selectAllState, MutableState selectedItems, int mode) {
        this.mode = mode;
        this.selectAllState = selectAllState;
        this.selectedItems = selectedItems;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    selectAllState.setValue(Boolean.FALSE);
                    // `SetsKt.emptySet()` returns Kotlin's read-only empty set, so any code
                    // holding this value must replace it rather than add to it.
                    java.util.Set empty = SetsKt.emptySet();
                    selectedItems.setValue(empty);
                    break;
                }
            default:
                {
                    selectAllState.setValue(Boolean.FALSE);
                    java.util.Set empty = SetsKt.emptySet();
                    selectedItems.setValue(empty);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
