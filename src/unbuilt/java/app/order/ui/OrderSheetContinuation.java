/*
 * Stores fields for PaymentScreensKt.loadPaymentMethods and, from o, calls that function again
 * with itself as the last argument.
 */
package app.order.ui;

import androidx.compose.runtime.MutableState;

public final class OrderSheetContinuation extends E1.c_2 {
    public Object amount;
    public Object action;
    public MutableState paymentState;
    public Object payload;
    public Object orderTarget;
    public MutableState tipState;
    public Object result;
    public Object lastValue;
    public int labelFlags;
    public MutableState sheetState;

    public OrderSheetContinuation(C1.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.lastValue = obj;
        // Sets the sign bit of labelFlags while keeping the other bits; for example, 0 becomes
        // Integer.MIN_VALUE.
        this.labelFlags |= Integer.MIN_VALUE;
        // Every argument except this object is passed as null.
        return PaymentScreensKt.loadPaymentMethods(null, null, null, null, null, null, null, null, this);
    }
}
