/*
 * Draws the body of one dish card row from a MenuDish, an AppColors palette and an ordered count.
 * invoke first fills the low bits of changed and may call only L(). Otherwise it emits three
 * blocks in a fixed order: a weighted column with the name and an optional details caption, a
 * column with the price and, when discounted, the full price, and a final box with a count badge
 * or an add icon. Each block repeats the same setup sequence and ends with p(true), so those calls
 * must stay paired when blocks are added or moved.
 */
package app.waiter.order;

import G.T_2;
import G.i1_2;

import K.l0_2;
import K.m0_2;

import app.format.PriceFormat;
import app.theme.AppColors;
import app.theme.AppTypography;

import d0.O_2;

import java.text.DecimalFormat;
import java.util.ArrayList;

import r.M_2;

import ru.bravevio.waiter.core.network.MenuDish;

public final class DishCardRow implements kotlin.jvm.functions.Function3 {
    public final MenuDish dish;
    public final AppColors colors;
    /**
     * Values above 0 show as badge text. Zero or a negative value shows the icon instead.
     */
    public final int count;

    public DishCardRow(MenuDish dish, AppColors colors, int count) {
        this.dish = dish;
        this.colors = colors;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        M_2 rowScope = (M_2) scopeArg;
        K.p composer = (K.p) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$CardRow");
        // Bits under mask 6 are filled from f(rowScope) only when the caller passed them as 0: 4 if
        // it returns true, 2 if false.
        if ((changed & 6) == 0) {
            changed |= composer.f(rowScope) ? 4 : 2;
        }
        // With changed at 18 under mask 19, for example the 2 set above plus bit 16, and x() true,
        // only L() runs and nothing below is emitted. Any other pattern draws the whole row.
        if ((changed & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            // Name and details column, weighted to take the free width of the row
            W.n_2 modifier = W.n_2.a;
            // weighted comes from M_2.a on the row scope and goes only to the first column. The
            // price column and the box use the plain modifier.
            W.q_2 weighted = M_2.a(rowScope, modifier);
            r.s_2 columnPolicy = r.q_2.a(r.j_2.g(2), W.b_2.p, composer, 6);
            // keyHash and locals are read before U(). The same order repeats with priceKeyHash and
            // badgeKeyHash.
            int keyHash = composer.P;
            l0_2 locals = composer.m();
            W.q_2 materialized = W.a_2.c(composer, weighted);
            v0.j_2.c.getClass();
            // constructor and the four setters read below are reused by the price column and the
            // badge box.
            v0.n_2 constructor = v0.i_2.b;
            composer.U();
            // O decides between l(constructor) and d0(). The same branch repeats for each block.
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            v0.h_2 setPolicy = v0.i_2.e;
            K.d_2.P(composer, setPolicy, columnPolicy);
            v0.h_2 setLocals = v0.i_2.d;
            K.d_2.P(composer, setLocals, locals);
            v0.h_2 setHash = v0.i_2.f;
            // The hash setter runs only when O is set or the stored G() value differs from keyHash.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                A.e_2.p(keyHash, composer, keyHash, setHash);
            }
            v0.h_2 setModifier = v0.i_2.c;
            K.d_2.P(composer, setModifier, materialized);
            MenuDish dish = this.dish;
            String name = dish.name;
            long price = dish.price;
            E0.I_2 titleStyle = AppTypography.dishTitle;
            AppColors colors = this.colors;



            i1_2.b(name, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            String description = dish.description;
            // The first candidate is the description when it is non-null and R1.i_2.g0 returns
            // false for it. The second is the fixed label when the dish has modifiers.
            ArrayList details = z1.m_2.l0(new String[]{!(description == null || R1.i_2.g0(description)) ? description : null, !dish.modifiers.isEmpty() ? "есть добавки" : null});
            // Q(30049889) is balanced by the p(false) after the optional caption, whether or not
            // the caption ran.
            composer.Q(30049889);
            if (!details.isEmpty()) {
                // Present entries are joined with " · " into one caption line.
                String joined = z1.l_2.B0(details, " · ", null, null, null, 62);
                E0.I_2 captionStyle = AppTypography.caption;
                i1_2.b(joined, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 0, 3072, 57338);
            }

            composer.p(false);
            // p(true) ends the name column before the price column starts.
            composer.p(true);
            // Price column, aligned to the end
            r.s_2 priceColumnPolicy = r.q_2.a(r.j_2.c, W.b_2.r, composer, 48);
            int priceKeyHash = composer.P;
            l0_2 locals2 = composer.m();
            W.q_2 materialized2 = W.a_2.c(composer, modifier);

            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {


                composer.d0();
            }
            K.d_2.P(composer, setPolicy, priceColumnPolicy);
            K.d_2.P(composer, setLocals, locals2);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), priceKeyHash)) {
                A.e_2.p(priceKeyHash, composer, priceKeyHash, setHash);
            }
            K.d_2.P(composer, setModifier, materialized2);
            DecimalFormat decimalFormat = PriceFormat.decimalFormat;
            // The price is formatted by PriceFormat.format and drawn in the style from
            // textStyle(15, semibold).
            String priceText = PriceFormat.format(price);
            E0.I_2 priceStyle = AppTypography.textStyle(15, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
            i1_2.b(priceText, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0, 65530);
            composer.Q(30058572);
            long fullPrice = dish.fullPrice;
            // The full price is shown struck through when the dish is discounted
            if (price < fullPrice) {
                String fullPriceText = PriceFormat.format(fullPrice);
                E0.I_2 struckStyle = AppTypography.caption.d(AppTypography.strikethrough);


                i1_2.b(fullPriceText, null, colors.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, struckStyle, composer, 0, 0, 65530);
            }
            // p(false) matches Q(30058572), and p(true) ends the price column.
            composer.p(false);
            composer.p(true);

            int count = this.count;
            // The box is built from the plain modifier with 28. The badge inside uses 26 in the
            // same b_2.s call, and the icon uses 24 through b_2.n.
            W.q_2 badgeBox = androidx.compose.foundation.layout.b_2.s(modifier, 28, 0.0f, 2);
            t0.F_2 boxPolicy = r.n_2.e(W.b_2.h, false);


            int badgeKeyHash = composer.P;
            l0_2 locals3 = composer.m();
            W.q_2 materialized3 = W.a_2.c(composer, badgeBox);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            K.d_2.P(composer, setPolicy, boxPolicy);
            K.d_2.P(composer, setLocals, locals3);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), badgeKeyHash)) {
                A.e_2.p(badgeKeyHash, composer, badgeKeyHash, setHash);
            }
            K.d_2.P(composer, setModifier, materialized3);


            // Either a badge with the ordered count or an "add" icon
            if (count > 0) {
                // Each branch has its own Q key, 932096625 or 932533539, and closes it with its
                // own p(false).
                composer.Q(932096625);
                String countText = String.valueOf(count);
                E0.I_2 badgeStyle = AppTypography.badge;


                long badgeTextColor = d0.u_2.c;
                P0.g_2 textAlign = new P0.g_2(3);
                // The badge modifier is applied in order: a_2.a with the accent colour and
                // w.e_2.a, then b_2.s with 26, then b_2.i with 6 and 5.
                W.q_2 badgeModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.b_2.s(androidx.compose.foundation.a_2.a(modifier, colors.accent, w.e_2.a), 26, 0.0f, 2), 6, 5);


                i1_2.b(countText, badgeModifier, badgeTextColor, 0L, 0L, textAlign, 0L, 0, false, 0, 0, badgeStyle, composer, 384, 0, 65016);
                composer.p(false);
            } else {
                composer.Q(932533539);
                j0.f_2 icon = N1.a_2.f;
                // The vector is built only while N1.a_2.f is null and is then stored there, so
                // every later row reuses the first built icon.
                if (icon == null) {
                    j0.e_2 builder = new j0.e_2("Rounded.AddCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultFillType = j0.G_2.a;
                    O_2 fill = new O_2(d0.u_2.b);
                    m0_2 path = new m0_2(2);
                    path.k(12.0f, 2.0f);
                    path.e(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    path.m(4.48f, 10.0f, 10.0f, 10.0f);
                    path.m(10.0f, -4.48f, 10.0f, -10.0f);
                    path.l(17.52f, 2.0f, 12.0f, 2.0f);
                    path.d();
                    path.k(16.0f, 13.0f);
                    path.h(-3.0f);
                    path.q(3.0f);
                    path.f(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                    path.m(-1.0f, -0.45f, -1.0f, -1.0f);
                    path.q(-3.0f);
                    path.i(8.0f, 13.0f);
                    path.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                    path.m(0.45f, -1.0f, 1.0f, -1.0f);
                    path.h(3.0f);
                    path.i(11.0f, 8.0f);
                    path.f(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                    path.m(1.0f, 0.45f, 1.0f, 1.0f);
                    path.q(3.0f);
                    path.h(3.0f);
                    path.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    path.m(-0.45f, 1.0f, -1.0f, 1.0f);
                    path.d();
                    // The finished path is added with the fill from d0.u_2.b before builder.b()
                    // produces the icon.
                    j0.e_2.a(builder, path.a, fill);
                    icon = builder.b();
                    N1.a_2.f = icon;
                }
                // The icon is tinted with colors.accent and sized through b_2.n with 24.
                T_2.a(432, 0, colors.accent, composer, androidx.compose.foundation.layout.b_2.n(modifier, 24), icon, null);
                composer.p(false);
            }
            // Ends the box opened by the U() call after badgeKeyHash was read.
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
