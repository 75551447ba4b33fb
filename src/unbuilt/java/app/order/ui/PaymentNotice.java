/*
 * Shows one fixed notice: the payment goes into the cash-register shift, marked as accepted by the
 * current user.
 */
package app.order.ui;

import G.i1_2;

public final class PaymentNotice implements K1.e_2 {
    /**
     * Shared instance; SheetComposables wraps it in sheetLambda.
     */
    public static final PaymentNotice instance = new PaymentNotice();

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        K.p composer = (K.p) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
            i1_2.b("Оплата попадёт в смену кассы с отметкой, что её приняли вы.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
            composer.L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
