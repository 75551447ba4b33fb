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

/**
 * Row for one modifier: a check icon, the name taking the free width, and the surcharge.
 */
public final class ModifierRow implements K1.f_2 {
    public final boolean selected;
    public final AppColors colors;
    public final MenuModifier modifier;

    public ModifierRow(boolean selected, AppColors colors, MenuModifier modifier) {
        this.selected = selected;
        this.colors = colors;
        this.modifier = modifier;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        M_2 CardRow = (M_2) obj;
        K.p composer = (K.p) obj2;
        int i = ((Number) obj3).intValue();
        L1.i_2.f(CardRow, "$this$CardRow");
        // Same flag test as in DishCardRow, except the computed bits are not stored back.
        if ((((i & 6) == 0 ? i | (composer.f(CardRow) ? 4 : 2) : i) & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            boolean selected = this.selected;
            j0.f_2 icon = selected ? MenuScreens.checkedIcon() : OrderLineViews.uncheckedIcon();
            AppColors colors = this.colors;
            // Selected rows use the accent tint, other rows use iconInactive.
            long j = selected ? colors.accent : colors.iconInactive;
            W.n_2 base = W.n_2.a;
            T_2.a(432, 0, j, composer, androidx.compose.foundation.layout.b_2.n(base, 24), icon, null);
            MenuModifier modifier = this.modifier;
            String str = modifier.name;
            E0.I_2 bodyStyle = AppTypography.body;
            long j2 = colors.textPrimary;
            // The weighted name takes the free width, which pushes the price note to the end of
            // the row.
            W.q_2 weighted = M_2.a(CardRow, base);



            i1_2.b(str, weighted, j2, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65528);
            long j3 = modifier.price;
            String str2;
            // Only a positive price shows "+price". Zero or a negative price shows "без доплаты".
            if (j3 > 0L) {
                DecimalFormat decimalFormat = PriceFormat.decimalFormat;
                str2 = "+" + PriceFormat.format(j3);
            } else {
                str2 = "без доплаты";
            }
            E0.I_2 noteStyle = AppTypography.note;

            i1_2.b(str2, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65530);
        }
        return y1.y_2.a;
    }
}
