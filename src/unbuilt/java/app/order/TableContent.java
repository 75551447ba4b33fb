package app.order;

import ru.bravevio.waiter.core.network.WaiterTable;

public final class TableContent implements K1.e_2 {
    public final boolean isEditable;
    public final boolean isReadOnly;
    public final W.q_2 modifier;
    public final K1.a_2 onAction;
    public final WaiterTable table;

    /**
     * default_mask is accepted but not stored.
     */
    public TableContent(WaiterTable table, boolean isEditable, boolean isReadOnly, W.q_2 modifier, K1.a_2 onAction, int default_mask) {
        super();
        this.table = table;
        this.isEditable = isEditable;
        this.isReadOnly = isReadOnly;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    @Override
    public final Object h(Object composer, Object default_mask) {
        int changed = K.d_2.U(1);
        OrderComposables.TableCard(this.table, this.isEditable, this.isReadOnly, this.modifier, this.onAction, ((K.p) composer), changed);
        return y1.y_2.a;
    }
}
