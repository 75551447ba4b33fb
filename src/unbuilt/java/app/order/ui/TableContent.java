package app.order.ui;

import ru.bravevio.waiter.core.network.WaiterTable;

/**
 * Redraws TableItem with the captured table, flags, modifier and click handler. The argCounter
 * parameter is ignored.
 */
public final class TableContent implements K1.e_2
{

    public final WaiterTable table;
    public final boolean enabled;
    public final boolean readOnly;
    public final W.q_2 modifier;
    public final K1.a_2 onClick;

    public TableContent(WaiterTable $table, boolean $enabled, boolean $readOnly, W.q_2 $modifier, K1.a_2 $onClick, int argCounter)
    {
        this.table = $table;
        this.enabled = $enabled;
        this.readOnly = $readOnly;
        this.modifier = $modifier;
        this.onClick = $onClick;
    }


    @Override
    public final Object h(final Object obj, final Object obj2) {
        final K.p composer = (K.p) obj;
        ((Integer) obj2).getClass();
        final int updateChangedFlags = K.d_2.T(1);
        TableScreens.TableItem(TableContent.this.table, TableContent.this.enabled, TableContent.this.readOnly, TableContent.this.modifier, TableContent.this.onClick, composer, updateChangedFlags);
        return y1.y_2.a;
    }
}
