/*
 * Supplies the content of several buttons and one swipe background, choosing by kind. Kind 0
 * passes "Принять оплату" (accept payment) in orange, kind 1 and any kind above 3 pass "Отмена"
 * (cancel) in ink, and kind 3 passes "Выйти" (exit) in the danger colour, each to i1_2.b. Kind 2
 * builds a row on a danger-coloured background holding the delete icon and "Удалить" (delete).
 * Every branch casts the three arguments the same way and returns Unit.
 */
package app.order.ui;

import G.i1_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import screens.OrderScreens;
import theme.ColorPalette;
import theme.Dimens2;
import theme.TextStyles;

public final class ActionButtonLambda implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls into the default branch,
     * which matches kind 1.
     */
    public final int kind;
    /**
     * This palette only supplies colours here: orange, ink and danger.
     */
    public final ColorPalette palette;

    public ActionButtonLambda(ColorPalette palette, int kind) {
        this.kind = kind;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // In every branch the content is emitted unless (changed & 17) equals 16 and x() returns
        // true, in which case only L() runs. For example, changed 17 gives 17, so the label is
        // passed on; changed 16 or 18 gives 16, so the outcome depends on x().
        switch (this.kind) {
            case 0:
                r.M_2 rowScope = (r.M_2) scopeArg;
                K.p composer = (K.p) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The scope must be non-null even though the branch never reads it; the check
                // names the receiver it expects.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.x()) {
                    i1_2.b("Принять оплату", null, this.palette.orange, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                r.M_2 rowScope2 = (r.M_2) scopeArg;
                K.p composer2 = (K.p) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    i1_2.b("Отмена", null, this.palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131066);
                    break;
                } else {
                    composer2.L();
                    break;
                }
            case 2:
                r.M_2 rowScope3 = (r.M_2) scopeArg;
                K.p composer3 = (K.p) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                // Unlike the other kinds, this receiver is named for SwipeToDismissBox, so this
                // branch serves as a swipe background rather than a text button label.
                Intrinsics.checkNotNullParameter(rowScope3, "$this$SwipeToDismissBox");
                if ((changed3 & 17) != 16 || !composer3.x()) {
                    long background = this.palette.danger;
                    A1.d_2 shape = d0.I_2.a;
                    // The modifier is the danger-coloured background with shape d0.I_2.a, padded
                    // by Dimens2.horizontalPadding.
                    W.q_2 modifier = androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.b, background, shape),
                            Dimens2.horizontalPadding, 0.0f, 2);
                    r.b_2 arrangement = r.j_2.a;
                    float spacing = Dimens2.itemSpacing;
                    W.g_2 horizontal = W.b_2.r;
                    // Children are laid out in a row, separated by Dimens2.itemSpacing and aligned
                    // with W.b_2.r and W.b_2.n.
                    r.L_2 rowMeasurePolicy = r.K_2.a(new r.g_2(spacing, true, new E0.a_2(15, horizontal)), W.b_2.n, composer3, 48);
                    int currentCompositeKeyHash = composer3.P;
                    K.l0_2 currentCompositionLocalMap = composer3.m();
                    W.q_2 materialize = W.a_2.c(composer3, modifier);
                    v0.j_2.c.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    // Everything from U() down to p(true) belongs to this row, so the icon and
                    // label calls must stay between them. Depending on O, nodeFactory is either
                    // passed to l() or d0() is called instead.
                    composer3.U();
                    if (composer3.O) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.d0();
                    }
                    K.d_2.P(composer3, v0.i_2.e, rowMeasurePolicy);
                    K.d_2.P(composer3, v0.i_2.d, currentCompositionLocalMap);
                    v0.h_2 setCompositeKeyHash = v0.i_2.f;
                    // The current key hash is passed to A.e_2.p only when O is true or G() holds a
                    // different value.
                    if (composer3.O || !Intrinsics.areEqual(composer3.G(), Integer.valueOf(currentCompositeKeyHash))) {
                        A.e_2.p(currentCompositeKeyHash, composer3, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    K.d_2.P(composer3, v0.i_2.c, materialize);
                    j0.f_2 icon = OrderScreens.deleteIcon();
                    long contentColor = d0.u_2.c;
                    // The icon is given size 18 through b_2.n and uses the same content colour as
                    // the label that follows.
                    G.T_2.a(3504, 0, contentColor, composer3, androidx.compose.foundation.layout.b_2.n(W.n_2.a, 18), icon, null);
                    // This label alone uses TextStyles.labelBoldStyle; the other kinds pass null
                    // for the style.
                    i1_2.b("Удалить", null, contentColor, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.labelBoldStyle, composer3, 390, 0, 65530);
                    composer3.p(true);
                    break;
                } else {
                    composer3.L();
                    break;
                }
            case 3:
                r.M_2 rowScope4 = (r.M_2) scopeArg;
                K.p composer4 = (K.p) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope4, "$this$TextButton");
                if ((changed4 & 17) != 16 || !composer4.x()) {
                    i1_2.b("Выйти", null, this.palette.danger, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131066);
                    break;
                } else {
                    composer4.L();
                    break;
                }
            default:
                r.M_2 rowScope5 = (r.M_2) scopeArg;
                K.p composer5 = (K.p) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope5, "$this$TextButton");
                if ((changed5 & 17) != 16 || !composer5.x()) {
                    i1_2.b("Отмена", null, this.palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131066);
                    break;
                } else {
                    composer5.L();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
