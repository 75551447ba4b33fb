package app.order.ui;

import java.util.ArrayList;

import waiter.draft.DraftLine;
import app.printing.PrintingUiKt;
import app.ui.AppContainer;
import ru.bravevio.waiter.core.network.OrderLine;
import screens.OrderScreens;
import app.ui2.WaiterUiHelpers;

/**
 * Four bodies are chosen by kind. arg, arg2, arg3 and action are cast differently in each branch,
 * so the slot order at construction must match that kind.
 */
public final class OrderLineLambda implements K1.e_2 {
    public final int kind;
    public final y1.e_2 action;
    public final Object arg;
    public final Object arg2;
    public final Object arg3;

    /**
     * This constructor always builds kind 2. The last int is not stored.
     */
    public OrderLineLambda(AppContainer appContainer, String str, DraftLine draftLine, K1.a_2 noArgFunction, int i) {
        this.kind = 2;
        this.arg = appContainer;
        this.arg2 = str;
        this.arg3 = draftLine;
        this.action = noArgFunction;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AppContainer appContainer = (AppContainer) this.arg;
                OrderDetailsState orderDetailsState = (OrderDetailsState) this.arg2;
                K1.a_2 noArgFunction = (K1.a_2) this.action;
                // In kind 0, action is passed first and arg3 second. The default kind follows the
                // same order.
                K1.a_2 noArgFunction2 = (K1.a_2) this.arg3;
                K.p composer = (K.p) obj;
                ((Integer) obj2).getClass();
                OrderScreens.OrderDetails(appContainer, orderDetailsState, noArgFunction, noArgFunction2, composer, K.d_2.T(385));
                break;
            case 1:
                ArrayList arrayList = (ArrayList) this.arg;
                K1.c_2 oneArgFunction = (K1.c_2) this.action;
                W.q_2 modifier = (W.q_2) this.arg3;
                K.p composer2 = (K.p) obj;
                ((Integer) obj2).getClass();
                // arg2 is not cast and reaches DropdownSelector as given.
                PrintingUiKt.DropdownSelector(arrayList, this.arg2, oneArgFunction, modifier, composer2, K.d_2.T(1));
                break;
            case 2:
                AppContainer appContainer2 = (AppContainer) this.arg;
                String str = (String) this.arg2;
                DraftLine draftLine = (DraftLine) this.arg3;
                K1.a_2 noArgFunction3 = (K1.a_2) this.action;
                K.p composer3 = (K.p) obj;
                ((Integer) obj2).getClass();
                // Only this branch passes T(3585). The others pass T(385) or T(1).
                OrderScreens.DraftLineSheet(appContainer2, str, draftLine, noArgFunction3, composer3, K.d_2.T(3585));
                break;
            default:
                OrderLine orderLine = (OrderLine) this.arg;
                Boolean bool = (Boolean) this.arg2;
                K1.a_2 noArgFunction4 = (K1.a_2) this.action;
                K1.a_2 noArgFunction5 = (K1.a_2) this.arg3;
                K.p composer4 = (K.p) obj;
                ((Integer) obj2).getClass();
                WaiterUiHelpers.renderOrderLine(orderLine, bool, noArgFunction4, noArgFunction5, composer4, K.d_2.T(1));
                break;
        }
        return y1.y_2.a;
    }

    /**
     * The argument i is ignored, and i2 becomes kind.
     */
    public OrderLineLambda(Object obj, Object obj2, y1.e_2 function, Object obj3, int i, int i2) {
        this.kind = i2;
        this.arg = obj;
        this.arg2 = obj2;
        this.action = function;
        this.arg3 = obj3;
    }
}
