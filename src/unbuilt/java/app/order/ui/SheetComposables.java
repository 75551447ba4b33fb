/*
 * Holds sheetLambda, an S.a_2 wrapping the shared PaymentNotice instance.
 */
package app.order.ui;

public abstract class SheetComposables {
    public static final S.a_2 sheetLambda = new S.a_2(-840516911, PaymentNotice.instance, false);
}
