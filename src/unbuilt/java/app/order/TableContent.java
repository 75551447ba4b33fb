/*
 * Wraps OrderComposables.TableCard as a K1.e_2 so it can be called later with only a composer and
 * flags. h ignores its change argument and forwards the captured table, flags, modifier and
 * action, with flags taken from K.d_2.U(1).
 */
package app.order;

import ru.bravevio.waiter.core.network.WaiterTable;

public final class TableContent implements K1.e_2 {
    public final boolean isEditable;
    public final boolean isReadOnly;
    public final W.q_2 modifier;
    public final kotlin.jvm.functions.Function0 onAction;
    public final WaiterTable table;

    /**
     * changed is accepted but not stored.
     */
    public TableContent(WaiterTable table, boolean isEditable, boolean isReadOnly, W.q_2 modifier, kotlin.jvm.functions.Function0 onAction, int changed) {
        super();
        this.table = table;
        this.isEditable = isEditable;
        this.isReadOnly = isReadOnly;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        int changed = K.d_2.U(1);
        // composer must be a K.p, or the cast throws ClassCastException.
        OrderComposables.TableCard(this.table, this.isEditable, this.isReadOnly, this.modifier, this.onAction, ((K.p) composer), changed);
        return kotlin.Unit.INSTANCE;
    }
}
