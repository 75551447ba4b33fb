/*
 * Shows one payment method as its title, a colon and a space, then the order total formatted by
 * TextFormatter.formatRubles.
 */
package app.order.ui;

import G.i1_2;
import app.format.TextFormatter;
import java.text.DecimalFormat;
import ru.bravevio.waiter.core.network.PaymentMethodsResponse;
import ru.bravevio.waiter.core.network.WaiterOrder;

public final class PaymentMethodLabel implements K1.e_2 {
    public final PaymentMethodsResponse.Method method;
    public final WaiterOrder order;

    public PaymentMethodLabel(PaymentMethodsResponse.Method method, WaiterOrder order) {
        this.method = method;
        this.order = order;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        K.p composer = (K.p) composerArg;
        // The text is skipped only when (changed & 3) equals 2 and x() is true; then L() runs
        // instead.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
            String title = this.method.title;
            DecimalFormat decimalFormat = TextFormatter.decimalFormat;
            // method and order must be non-null, since their fields are read directly.
            i1_2.b(title + ": " + TextFormatter.formatRubles(this.order.total), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
