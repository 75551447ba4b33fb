/*
 * Adapts `WaiterUiHelpers.renderDraftLine` to a two-argument Kotlin function. It receives a
 * composer and an integer, and forwards the stored draft line, enabled flag and callbacks with
 * change flags computed from `label`.
 */
package app.waiter.order;

import app.ui2.WaiterUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import waiter.draft.DraftLine;

public final class OrderSelectionContent implements Function2 {

    public final DraftLine line;

    public final boolean enabled;

    public final Function1 onQuantity;

    public final Function0 onClick;

    /**
     * Not display text: its value, with bit 0 set, is run through `K.d_2.T` to give the flags
     * passed on.
     */
    public final int label;

    public OrderSelectionContent(DraftLine line, boolean enabled, Function1 onQuantity, Function0 onClick, int label) {
        this.line = line;
        this.enabled = enabled;
        this.onQuantity = onQuantity;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        K.p composer = (K.p) o;
        ((Integer) o1).intValue();
        // Setting bit 0 before the call turns a `label` of 4 into 5; a `label` that is already odd
        // stays the same.
        int changed = K.d_2.T(label | 1);
        WaiterUiHelpers.renderDraftLine(
                line,
                enabled,
                onQuantity,
                onClick,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
