package app.waiter.order;

import app.ui2.WaiterUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import waiter.draft.DraftLine;

/**
 * Composable body that renders the table card from captured values. The incoming changed flags are
 * read but not used.
 */
public final class OrderSelectionContent implements Function2 {

    public final DraftLine scope;

    public final boolean selectAll;

    public final K1.c_2 onToggle;

    public final Function0 onRemove;

    public final int label;

    public OrderSelectionContent(DraftLine scope, boolean selectAll, K1.c_2 onToggle, Function0 onRemove, int label) {
        this.scope = scope;
        this.selectAll = selectAll;
        this.onToggle = onToggle;
        this.onRemove = onRemove;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        K.p composer = (K.p) o;
        ((Integer) o1).intValue();
        // The changed value passed on comes from the captured label with bit 0 set, not from the
        // caller's flags.
        int changed = K.d_2.T(label | 1);
        WaiterUiHelpers.renderTableCard(
                scope,
                selectAll,
                onToggle,
                onRemove,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
