/*
 * Turns a no-argument click into a call of a one-argument callback, with the argument picked from
 * kind on every invoke. The kind is fixed at construction, so one instance always sends the same
 * value; kind 4, for example, sends OrderAction.Print on every click. invoke always returns Unit,
 * which is what a Kotlin () -> Unit caller expects.
 */
package order;

import app.order.ui.OrderAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderActionClick implements Function0 {

    public final int kind;
    public final Function1 callback;

    /**
     * Kinds 0 to 5 each send one OrderAction. Any other kind sends a String, so the callback must
     * accept both types.
     */
    public OrderActionClick(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 follow the order Pay, ChangeWaiter, Move, Comment, Print, Delete; a
        // negative kind, or 6 and above, takes the default branch.
        switch (this.kind) {
            case 0:
                this.callback.invoke(OrderAction.Pay);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.callback.invoke(OrderAction.ChangeWaiter);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.callback.invoke(OrderAction.Move);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.callback.invoke(OrderAction.Comment);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.callback.invoke(OrderAction.Print);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.callback.invoke(OrderAction.Delete);
                return kotlin.Unit.INSTANCE;
            default:
                this.callback.invoke("");
                return kotlin.Unit.INSTANCE;
        }
    }
}
