/*
 * Wraps TableScreens.TableItem as a K1.e_2 so it can be drawn later from only a composer and a
 * flags value. The constructor captures the arguments, and h forwards them with freshly computed
 * flags.
 */
package app.order.ui;

import kotlin.jvm.functions.Function0;
import ru.bravevio.waiter.core.network.WaiterTable;

/**
 * Redraws TableItem with the captured table, flags, modifier and click handler. The changed
 * parameter is ignored.
 */
public final class TableContent implements K1.e_2
{

    public final WaiterTable table;
    public final boolean loading;
    public final boolean enabled;
    public final W.q_2 modifier;
    public final Function0 onClick;

    public TableContent(WaiterTable $table, boolean loading, boolean enabled, W.q_2 $modifier, Function0 $onClick, int changed)
    {
        this.table = $table;
        this.loading = loading;
        this.enabled = enabled;
        this.modifier = $modifier;
        this.onClick = $onClick;
    }


    @Override
    public final Object h(final Object obj, final Object obj2) {
        final K.p composer = (K.p) obj;
        ((Integer) obj2).getClass();
        // The flags come from K.d_2.T(1), not from obj2.
        final int updateChangedFlags = K.d_2.T(1);
        TableScreens.TableItem(TableContent.this.table, TableContent.this.loading, TableContent.this.enabled, TableContent.this.modifier, TableContent.this.onClick, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
