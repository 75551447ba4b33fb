/*
 * Renders PrintingUiKt.DialogRouter with the captured container, request, done callback and
 * content. Both branches of h are identical, so kind never changes the result.
 */
package app.order.ui;

import app.printing.PrintingUiKt;
import app.ui.AppContainer;
import kotlin.jvm.functions.Function0;

public final class OrderActionsInvoker implements K1.e_2 {
    public final int kind;
    public final AppContainer container;
    public final K1.e_2 content;
    public final Function0 onDone;
    public final OrderActionRequest request;

    /**
     * The changed argument is not stored; h always passes T(385), whatever value was given here.
     */
    public OrderActionsInvoker(AppContainer container, OrderActionRequest request, Function0 onDone, K1.e_2 content, int changed, int kind) {
        this.kind = kind;
        this.container = container;
        this.request = request;
        this.onDone = onDone;
        this.content = content;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                K.p composer = (K.p) obj;
                ((Integer) obj2).getClass();
                // The composer must be non-null in practice, since it is cast and passed on
                // directly; the second argument is only cast to Integer.
                int updateChangedFlags = K.d_2.T(385);
                PrintingUiKt.DialogRouter(this.container, this.request, this.onDone, this.content, composer, updateChangedFlags);
                break;
            }
            default: {
                K.p composer = (K.p) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = K.d_2.T(385);
                PrintingUiKt.DialogRouter(this.container, this.request, this.onDone, this.content, composer, updateChangedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
