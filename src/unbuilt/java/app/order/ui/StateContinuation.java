/*
 * Holds the suspended state of a processCheck call: the api and order fields, the last resumed
 * result and a label. On resumption, o stores the result, sets the label's top bit and calls
 * processCheck again with this object.
 */
package app.order.ui;

import app.printing.PrintingUiKt;
import app.ui.AppContainer;

public final class StateContinuation extends E1.c_2
{
    public AppContainer api;
    public OrderTarget order;
    public Object result;
    public int label;

    public StateContinuation(final C1.d_2 continuation) {
    super(continuation);
    }

    @Override
    public final Object o(final Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets bit 31, making label negative while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return PrintingUiKt.processCheck(null, null, this);
    }
}
