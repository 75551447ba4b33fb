/*
 * Renders the select-all toggle text for an order through `i1_2.b`, using the palette's orange,
 * the small body style and a `pressFade`-wrapped click action. The action is a `SelectionAction`
 * built with mode 1 from the current flag, the order and the selection holder. It is cached in a
 * composer slot and rebuilt only when the flag or order checks report a change or the slot holds
 * the `K.l_2.a` marker.
 */
package app.waiter.order;

import G.i1_2;

import androidx.compose.runtime.MutableState;

import app.printing.PrintingUiKt;

import theme.ColorPalette;
import theme.TextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.bravevio.waiter.core.network.WaiterOrder;

public final class SelectAllButtonContent implements Function2 {
    public final boolean selectAll;
    public final ColorPalette colors;
    public final WaiterOrder order;
    public final MutableState selection;

    public SelectAllButtonContent(boolean selectAll, ColorPalette colors, WaiterOrder order, MutableState selection) {
        this.selectAll = selectAll;
        this.colors = colors;
        this.order = order;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K.p composer = (K.p) composerArg;
        // Skips only when the low two bits equal 2 and `composer.x()` returns true. For example, 2
        // may skip, and 3 always renders.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            boolean selectAll = this.selectAll;
            // The label follows the flag captured at construction, so a flag change needs a new
            // instance to update the text.
            String label = selectAll ? "Снять все" : "Выбрать все";
            E0.I_2 bodySmallStyle = TextStyles.bodySmallStyle;
            long orange = this.colors.orange;
            composer.Q(2089719558);
            boolean changed = composer.g(selectAll);
            WaiterOrder order = this.order;
            // The selection holder is not a key, so a cached action keeps the holder it captured
            // first.
            boolean invalid = changed | composer.h(order);
            Object cached = composer.G();
            if (invalid || cached == K.l_2.a) {
                cached = new SelectionAction(selectAll, order, this.selection, 1);
                composer.a0(cached);
            }

            Function0 onClick = (Function0) cached;
            composer.p(false);
            // The cached click action reaches `i1_2.b` only through `pressFade`, called with
            // `W.n_2.a`, `false`, null and the flag 7.
            i1_2.b(label, PrintingUiKt.pressFade(W.n_2.a, false, null, onClick, composer, 7), orange, 0L, 0L, null, 0L, 0, false, 0, 0, bodySmallStyle, composer, 0, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
