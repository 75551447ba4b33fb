/*
 * Redraws one payment method row when recomposition requests it. It keeps the method, selection,
 * amount, click handler and the caller's original flags. On invoke it calls PaymentMethodItem with
 * those values and discards the newly passed change flags.
 */
package app.order.ui;

import functions.NoArgFunction;
import functions.TwoArgFunction;
import results.UnitResult;
import ru.bravevio.waiter.core.network.PaymentMethodsResponse;
import runtime.ComposeOps;
import runtime.UiComposer;

public final class PaymentMethodLambda implements TwoArgFunction {
    public final PaymentMethodsResponse.Method method;
    public final NoArgFunction onClick;
    public final long amount;
    public final boolean isSelected;
    public final int flags;

    public PaymentMethodLambda(PaymentMethodsResponse.Method method, boolean isSelected, long amount, NoArgFunction onClick, int flags) {
        this.method = method;
        this.isSelected = isSelected;
        this.amount = amount;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before the flags are converted; for example, stored flags 6 become 7.
        int updateChangedFlags = ComposeOps.changedFlags(this.flags | 1);
        PaymentScreensKt.PaymentMethodItem(this.method, this.isSelected, this.amount, this.onClick, composer, updateChangedFlags);
        return UnitResult.INSTANCE;
    }
}
