package app.order.ui;

import app.printing.PrintingUiKt;
import app.ui.AppContainer;

/**
 * Both kinds make the same DialogRouter call, so kind only picks between identical branches. The
 * constructor's fifth argument is not stored.
 */
public final class OrderActionsInvoker implements K1.e_2 {
    public final int kind;
    public final AppContainer actionService;
    public final K1.e_2 content;
    public final K1.a_2 onDone;
    public final OrderActionRequest request;

    public OrderActionsInvoker(AppContainer appContainer, OrderActionRequest orderActionRequest, K1.a_2 noArgFunction, K1.e_2 twoArgFunction, int i, int i2) {
        this.kind = i2;
        this.actionService = appContainer;
        this.request = orderActionRequest;
        this.onDone = noArgFunction;
        this.content = twoArgFunction;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                K.p composer = (K.p) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only unboxed, which throws for a non-Integer, and then
                // dropped. The router always receives T(385).
                int updateChangedFlags = K.d_2.T(385);
                PrintingUiKt.DialogRouter(this.actionService, this.request, this.onDone, this.content, composer, updateChangedFlags);
                break;
            }
            default: {
                K.p composer = (K.p) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = K.d_2.T(385);
                AppContainer appContainer = this.actionService;
                OrderActionRequest orderActionRequest = this.request;
                K1.a_2 noArgFunction = this.onDone;
                K1.e_2 twoArgFunction = this.content;
                PrintingUiKt.DialogRouter(appContainer, orderActionRequest, noArgFunction, twoArgFunction, composer, updateChangedFlags);
                break;
            }
        }
        return y1.y_2.a;
    }
}
