/*
 * Resume state for TableSheet.loadFreeTables. o stores the resumed value in result, flags label,
 * and calls loadFreeTables again with this object as the last argument.
 */
package app.order.ui;

import androidx.compose.runtime.MutableState;

public final class TableLoadContinuation extends E1.c_2 {
    public MutableState tableIdState;
    public OrderTarget order;
    public MutableState selectedState;
    public MutableState tablesState;
    public Object result;
    public int label;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The three leading arguments are null on re-entry, so only this object is passed along.
        return TableSheet.loadFreeTables(null, null, null, this);
    }

    public TableLoadContinuation(C1.d_2 continuation) {
        super(continuation);
    }
}
