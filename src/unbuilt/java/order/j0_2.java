/*
 * Draws one of two composable contents chosen by kind. Kind 0 is a column weighted inside its row:
 * an OptionItem's title in body style and primary text color, then its subtitle in caption style
 * and secondary color. Kind 1 is a box filled with the background color and shape d0.I_2.a that
 * then runs a stored S.a_2 content. Each constructor fixes kind and what content holds, and colors
 * supplies every color used. k0_2 creates the kind 0 form for each option it shows.
 */
package order;

import G.i1_2;
import theme.AppColors;
import theme.AppTypography;

public final class j0_2 implements kotlin.jvm.functions.Function3 {

    public final int kind;
    public final Object content;
    public final AppColors colors;

    public j0_2(OptionItem option, AppColors colors) {
        this.kind = 0;
        this.content = option;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object input, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                r.M_2 rowScope = (r.M_2) input;
                K.p composer = (K.p) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$CardRow");
                // When bits 1 and 2 (mask 6) are both clear, f(rowScope) fills them: 4 if true, 2
                // if false.
                if ((changed & 6) == 0) {
                    changed |= composer.f(rowScope) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and L() replaces the column only when they equal
                // 18 and x() is true. Example: changed 16 with f false becomes 18 and may be
                // skipped. With f true it becomes 20, and 20 & 19 gives 16, so the column is
                // drawn.
                if ((changed & 19) != 18 || !composer.x()) {
                    W.q_2 weightModifier = r.M_2.a(rowScope, W.n_2.a);
                    r.g_2 arrangement = r.j_2.g(2);
                    OptionItem option = (OptionItem) this.content;
                    r.s_2 columnPolicy = r.q_2.a(arrangement, W.b_2.p, composer, 6);
                    int compositeKey = composer.P;
                    K.l0_2 locals = composer.m();
                    W.q_2 materialized = W.a_2.c(composer, weightModifier);
                    v0.j_2.c.getClass();
                    v0.n_2 factory = v0.i_2.b;
                    // This follows the same sequence as the row in h0_2: U(), then l(factory) or
                    // d0() by O, then P with the policy, locals and modifier. The block is closed
                    // by p(true) after both texts.
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    K.d_2.P(composer, v0.i_2.e, columnPolicy);
                    K.d_2.P(composer, v0.i_2.d, locals);
                    v0.h_2 setCompositeKey = v0.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKey))) {
                        A.e_2.p(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    K.d_2.P(composer, v0.i_2.c, materialized);
                    String title = option.title;
                    E0.I_2 titleStyle = AppTypography.body;
                    AppColors palette = this.colors;
                    // The two text calls differ only in text, color and style.
                    i1_2.b(title, null, palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    i1_2.b(option.subtitle, null, palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.caption, composer, 0, 0, 65530);
                    composer.p(true);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            default:
                r.M_2 dismissScope = (r.M_2) input;
                K.p composer2 = (K.p) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissScope, "$this$SwipeToDismissBox");
                // Mask 17: L() is used only for bit 0 clear, bit 4 set and x() true, e.g. changed2
                // 16.
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    long background = this.colors.background;
                    A1.d_2 shape = d0.I_2.a;
                    W.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(W.n_2.a, background, shape);
                    // content must be an S.a_2 here, while the kind 0 constructor stores an
                    // OptionItem, so each cast depends on kind matching its constructor.
                    S.a_2 boxContent = (S.a_2) this.content;
                    t0.F_2 boxPolicy = r.n_2.e(W.b_2.d, false);
                    int compositeKey2 = composer2.P;
                    K.l0_2 locals2 = composer2.m();
                    W.q_2 materialized2 = W.a_2.c(composer2, backgroundModifier);
                    v0.j_2.c.getClass();
                    v0.n_2 factory2 = v0.i_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(factory2);
                    } else {
                        composer2.d0();
                    }
                    K.d_2.P(composer2, v0.i_2.e, boxPolicy);
                    K.d_2.P(composer2, v0.i_2.d, locals2);
                    v0.h_2 setCompositeKey2 = v0.i_2.f;
                    if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.G(), Integer.valueOf(compositeKey2))) {
                        A.e_2.p(compositeKey2, composer2, compositeKey2, setCompositeKey2);
                    }
                    K.d_2.P(composer2, v0.i_2.c, materialized2);
                    // The stored content runs with 0 as its flags, after the box's policy, locals
                    // and background modifier have been passed to P.
                    boxContent.h(composer2, 0);
                    composer2.p(true);
                } else {
                    composer2.L();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Arguments are colors, then content, the reverse of the kind 0 constructor.
     */
    public j0_2(AppColors colors, S.a_2 content) {
        this.kind = 1;
        this.colors = colors;
        this.content = content;
    }
}
