/*
 * Shows one of four dialogs for a single order. h casts the composer, computes its flag int from a
 * fixed value and passes api, order, onConfirm and onCancel unchanged to the dialog that kind
 * selects. The fields never change after construction.
 */
package app.order.ui;

import app.ui.AppContainer;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the dialog: 0 WaiterSheet, 1 WaiterListSheet, 2 TableNameSheet, any other
 * PaymentDialog. The constructor's n is ignored.
 */
public final class DialogContent implements K1.e_2
{
    public final int kind;
    public final AppContainer api;
    public final OrderTarget order;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    /**
     * onDismiss is stored as onCancel and becomes the fourth argument of every dialog call.
     */
    public DialogContent(final AppContainer api, final OrderTarget order, final Function0 onConfirm, final Function0 onDismiss, final int n, final int kind) {
        this.kind = kind;
        this.api = api;
        this.order = order;
        this.onConfirm = onConfirm;
        this.onCancel = onDismiss;
    }

    @Override public final Object h(final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        // All four dialogs get flags from the fixed 385, whatever was passed in.
        final int n = 385;
        if (kind == 0) {
            // changedArg is checked only by getClass, which throws a NullPointerException if it is
            // null. Its value never reaches the flags.
            final K.p composer = (K.p)composerArg;
            ((Integer)changedArg).getClass();
            // The last argument to the dialog is K.d_2.T applied to 385. Every branch makes the
            // same call, so all four dialogs get the same value.
            final int updateChangedFlags = K.d_2.T(n);
            TableScreens.WaiterSheet(this.api, this.order, this.onConfirm, this.onCancel, composer, updateChangedFlags);
        } else if (kind == 1) {
            final K.p composer = (K.p)composerArg;
            ((Integer)changedArg).getClass();
            final int updateChangedFlags = K.d_2.T(n);
            TableScreens.WaiterListSheet(this.api, this.order, this.onConfirm, this.onCancel, composer, updateChangedFlags);
        } else if (kind == 2) {
            final K.p composer = (K.p)composerArg;
            ((Integer)changedArg).getClass();
            final int updateChangedFlags = K.d_2.T(n);
            TableScreens.TableNameSheet(this.api, this.order, this.onConfirm, this.onCancel, composer, updateChangedFlags);
        } else {
            final K.p composer = (K.p)composerArg;
            ((Integer)changedArg).getClass();
            final int updateChangedFlags = K.d_2.T(n);
            // Negative kinds and kinds above 2 reach this branch. It is the only one that calls
            // into PaymentScreensKt rather than TableScreens.
            PaymentScreensKt.PaymentDialog(this.api, this.order, this.onConfirm, this.onCancel, composer, updateChangedFlags);
        }

        // h returns Unit whichever dialog was drawn.
        return kotlin.Unit.INSTANCE;
    }
}
