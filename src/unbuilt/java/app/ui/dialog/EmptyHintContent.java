/*
 * Wraps an inner field-drawing callback in a box and draws a muted placeholder string whenever the
 * captured text is empty. invoke takes that callback, a composer and a changed mask. It folds in
 * whether the callback changed and skips all drawing when the mask and composer.x() allow it.
 * Otherwise it emits the box, the optional placeholder and then the inner callback, in that order.
 */
package app.ui.dialog;

import kotlin.Unit;
import E0.I_2;

import G.i1_2;

import K.l0_2;

import t0.F_2;

import theme.ColorPalette;


public final class EmptyHintContent implements kotlin.jvm.functions.Function3 {
    public final int alignment;
    public final String text;
    public final I_2 textStyle;
    public final ColorPalette colors;
    public final String placeholder;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        K1.e_2 inner = (K1.e_2) p0;
        K.p composer = (K.p) p1;
        int changed = ((Number) p2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inner, "inner");
        // When the bits of 6 are unset, the mask records inner: 4 if composer.h(inner) is true,
        // else 2. For example, changed 0 with h false becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.h(inner) ? 4 : 2;
        }

        // Skipping needs the bits of 19 to equal exactly 18. Changed 18 passes the check above
        // untouched, since 18 & 6 is 2, and then skips if composer.x() is true; changed 4 gives 4
        // & 19 = 4 and always draws.
        if ((changed & 19) == 18 && composer.x()) {
            composer.L();
        } else {
            int alignment = this.alignment;
            // The same alignment value picks the box alignment, with 3 choosing W.b_2.h and
            // anything else W.b_2.g, and is also copied into the placeholder's text style.
            F_2 measurePolicy = r.n_2.e(alignment == 3 ? W.b_2.h : W.b_2.g, false);
            int keyHash = composer.P;
            l0_2 localMap = composer.m();
            W.q_2 materialized = W.a_2.c(composer, W.n_2.a);
            v0.j_2.c.getClass();
            v0.n_2 factory = v0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }

            K.d_2.P(composer, v0.i_2.e, measurePolicy);
            K.d_2.P(composer, v0.i_2.d, localMap);
            v0.h_2 setKeyHash = v0.i_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                A.e_2.p(keyHash, composer, keyHash, setKeyHash);
            }

            K.d_2.P(composer, v0.i_2.c, materialized);
            // This group is closed by p(false) right after the conditional placeholder, so the
            // placeholder stays inside its own group whether or not it is drawn.
            composer.Q(-1589455117);
            // Placeholder is drawn only while the field is empty
            if (this.text.length() == 0) {
                I_2 style = I_2.a(this.textStyle, 0L, 0L, null, null, 0L, alignment, 0L, null, 16744447);
                long color = this.colors.inkMuted;
                i1_2.b(this.placeholder, androidx.compose.foundation.layout.b_2.a, color, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, 48, 3072, 57336);
            }

            composer.p(false);
            // Only the bits of 14 are passed on, carrying the 2 or 4 recorded above for inner.
            inner.h(composer, changed & 14);
            composer.p(true);
        }

        return Unit.INSTANCE;
    }

    public EmptyHintContent(int alignment, String text, I_2 textStyle, ColorPalette colors, String placeholder) {
        this.alignment = alignment;
        this.text = text;
        this.textStyle = textStyle;
        this.colors = colors;
        this.placeholder = placeholder;
    }
}
