/*
 * Forwards captured values to one of four composables by kind: 0 OrderDetails, 1 DropdownSelector,
 * 2 DraftLineSheet, and any other value renderOrderLine. Which type arg, arg2, arg3 and action
 * hold depends on the kind, and h casts them back without checks, so a mismatched constructor call
 * fails with ClassCastException when h runs.
 */
package app.order.ui;

import java.util.ArrayList;

import waiter.draft.DraftLine;
import app.printing.PrintingUiKt;
import app.ui.AppContainer;
import ru.bravevio.waiter.core.network.OrderLine;
import screens.OrderScreens;
import app.ui2.WaiterUiHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderLineLambda implements K1.e_2 {
    public final int kind;
    /**
     * Typed y1.e_2 but cast in h to Function0, or to Function1 for kind 1.
     */
    public final y1.e_2 action;
    public final Object arg;
    public final Object arg2;
    public final Object arg3;

    /**
     * Sets kind 2: arg holds the container, arg2 the table id, arg3 the draft line, and action the
     * dismiss callback; changed is not stored.
     */
    public OrderLineLambda(AppContainer container, String tableId, DraftLine draftLine, Function0 onDismiss, int changed) {
        this.kind = 2;
        this.arg = container;
        this.arg2 = tableId;
        this.arg3 = draftLine;
        this.action = onDismiss;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                AppContainer appContainer = (AppContainer) this.arg;
                OrderDetailsState orderDetailsState = (OrderDetailsState) this.arg2;
                Function0 noArgFunction = (Function0) this.action;
                Function0 noArgFunction2 = (Function0) this.arg3;
                K.p composer = (K.p) composerArg;
                ((Integer) changedArg).getClass();
                OrderScreens.OrderDetails(appContainer, orderDetailsState, noArgFunction, noArgFunction2, composer, K.d_2.T(385));
                break;
            case 1:
                ArrayList options = (ArrayList) this.arg;
                Function1 onSelect = (Function1) this.action;
                W.q_2 modifier = (W.q_2) this.arg3;
                K.p composer2 = (K.p) composerArg;
                ((Integer) changedArg).getClass();
                // arg2 is passed uncast as the selected value, so any object, including null,
                // reaches DropdownSelector.
                PrintingUiKt.DropdownSelector(options, this.arg2, onSelect, modifier, composer2, K.d_2.T(1));
                break;
            case 2:
                AppContainer appContainer2 = (AppContainer) this.arg;
                String tableId = (String) this.arg2;
                DraftLine draftLine = (DraftLine) this.arg3;
                Function0 onDismiss = (Function0) this.action;
                K.p composer3 = (K.p) composerArg;
                ((Integer) changedArg).getClass();
                OrderScreens.DraftLineSheet(appContainer2, tableId, draftLine, onDismiss, composer3, K.d_2.T(3585));
                break;
            default:
                OrderLine orderLine = (OrderLine) this.arg;
                // arg2 must be a Boolean here; any other type fails the cast.
                Boolean checked = (Boolean) this.arg2;
                Function0 onCheck = (Function0) this.action;
                Function0 onClick = (Function0) this.arg3;
                K.p composer4 = (K.p) composerArg;
                ((Integer) changedArg).getClass();
                WaiterUiHelpers.renderOrderLine(orderLine, checked, onCheck, onClick, composer4, K.d_2.T(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Stores the arguments in order arg, arg2, action, arg3; i is ignored and i2 becomes the kind.
     */
    public OrderLineLambda(Object obj, Object obj2, y1.e_2 function, Object obj3, int i, int i2) {
        this.kind = i2;
        this.arg = obj;
        this.arg2 = obj2;
        this.action = function;
        this.arg3 = obj3;
    }
}
