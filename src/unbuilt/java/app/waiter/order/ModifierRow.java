/*
 * Draws one modifier row: an icon chosen by selected, the modifier name, and a price note.
 * selected decides both the icon and its tint. A positive price shows "+" before the formatted
 * price, and any other price shows a fixed note.
 */
package app.waiter.order;

import G.T_2;
import G.i1_2;

import app.format.PriceFormat;
import app.screens.MenuScreens;
import app.screens.OrderLineViews;
import app.theme.AppColors;
import app.theme.AppTypography;

import java.text.DecimalFormat;

import r.M_2;

import ru.bravevio.waiter.core.network.MenuModifier;

public final class ModifierRow implements kotlin.jvm.functions.Function3 {
    public final boolean selected;
    public final AppColors colors;
    public final MenuModifier modifier;

    public ModifierRow(boolean selected, AppColors colors, MenuModifier modifier) {
        this.selected = selected;
        this.colors = colors;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        M_2 rowScope = (M_2) scopeArg;
        K.p composer = (K.p) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$CardRow");
        // The bit fill is done inline here. Example: changed of 16 with f(rowScope) false becomes
        // 18, so with x() true only L() runs.
        if ((((changed & 6) == 0 ? changed | (composer.f(rowScope) ? 4 : 2) : changed) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            boolean selected = this.selected;
            j0.f_2 icon = selected ? MenuScreens.checkedIcon() : OrderLineViews.uncheckedIcon();
            AppColors colors = this.colors;
            // A selected row uses the accent colour and an unselected one uses iconInactive.
            long tint = selected ? colors.accent : colors.iconInactive;
            W.n_2 base = W.n_2.a;
            T_2.a(432, 0, tint, composer, androidx.compose.foundation.layout.b_2.n(base, 24), icon, null);
            MenuModifier modifier = this.modifier;
            String name = modifier.name;
            E0.I_2 bodyStyle = AppTypography.body;
            long textColor = colors.textPrimary;
            // Only the name text receives the weighted modifier from M_2.a. The icon and the note
            // get none.
            W.q_2 weighted = M_2.a(rowScope, base);



            i1_2.b(name, weighted, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65528);
            long price = modifier.price;
            String priceNote;
            // Example: price 150 gives "+" followed by PriceFormat.format(150). A price of 0 or
            // below gives the fixed label.
            if (price > 0L) {
                DecimalFormat decimalFormat = PriceFormat.decimalFormat;
                priceNote = "+" + PriceFormat.format(price);
            } else {
                priceNote = "без доплаты";
            }
            E0.I_2 noteStyle = AppTypography.note;

            i1_2.b(priceNote, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65530);
        }
        return kotlin.Unit.INSTANCE;
    }
}
