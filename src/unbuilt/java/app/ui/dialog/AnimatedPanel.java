/*
 * Draws one log entry as a row: a small circle holding the icon, followed by the entry's text.
 * invoke receives a visibility scope, a composer and an int. The row and its nested box are each
 * emitted with the same composer sequence, writing measure policy, local map, key hash and
 * modifier in that order. The two closing p(true) calls balance the two U() calls, so the box sits
 * inside the row.
 */
package app.ui.dialog;

import kotlin.Unit;
import E0.I_2;

import G.T_2;
import G.i1_2;

import K.l0_2;

import app.format.LogItem;
import app.ui2.WaiterUiHelpers;

import r.K_2;
import r.L_2;

import t0.F_2;

import theme.ColorPalette;
import theme.Dimens2;
import theme.TextStyles;

import j0.f_2;


/**
 * palette supplies surface for the outer modifier and ink for the text, item supplies only its
 * text, and icon is handed to T_2.a.
 */
public final class AnimatedPanel implements kotlin.jvm.functions.Function3 {
    public final ColorPalette palette;
    public final long color;
    public final LogItem item;
    public final f_2 icon;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        k.s_2 visibilityScope = (k.s_2) p0;
        K.p composer = (K.p) p1;
        ((Number) p2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        W.n_2 modifierCompanion = W.n_2.a;
        // The outer modifier is built in layers, each call wrapping the previous result: b_2.s
        // with 380, then WaiterUiHelpers.shadow with 8, the shape and 24, then palette.surface
        // with the same shape, then padding. The same shape object is reused for the icon circle.
        W.q_2 widthModifier = androidx.compose.foundation.layout.b_2.s(modifierCompanion, 0.0F, 380, 1);
        w.d_2 shape = w.e_2.a;
        W.q_2 shadowModifier = WaiterUiHelpers.shadow(widthModifier, 8, shape, 24);
        ColorPalette colors = this.palette;
        W.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(shadowModifier, colors.surface, shape);
        float smallGap = Dimens2.smallGap;
        // Only the third padding value is horizontalPadding; the other three are smallGap, which
        // is also the spacing passed to r.j_2.g for the row.
        W.q_2 contentModifier = androidx.compose.foundation.layout.b_2.k(backgroundModifier, smallGap, smallGap, Dimens2.horizontalPadding, smallGap);
        W.h_2 verticalAlignment = W.b_2.n;
        L_2 rowMeasurePolicy = K_2.a(r.j_2.g(smallGap), verticalAlignment, composer, 54);
        // The key hash and local map are read before U(), so they belong to the position where
        // this row is emitted; the box below repeats the same reads for its own position.
        int rowKeyHash = composer.P;
        l0_2 rowLocalMap = composer.m();
        W.q_2 rowModifier = W.a_2.c(composer, contentModifier);
        v0.j_2.c.getClass();
        v0.n_2 factory = v0.i_2.b;
        composer.U();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.d0();
        }

        v0.h_2 setMeasurePolicy = v0.i_2.e;
        K.d_2.P(composer, setMeasurePolicy, rowMeasurePolicy);
        v0.h_2 setLocalMap = v0.i_2.d;
        K.d_2.P(composer, setLocalMap, rowLocalMap);
        v0.h_2 setKeyHash = v0.i_2.f;
        // The key hash is written only when composer.O is true or the value returned by
        // composer.G() differs, so an unchanged row skips the write.
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
            A.e_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }

        v0.h_2 setModifier = v0.i_2.c;
        K.d_2.P(composer, setModifier, rowModifier);
        // Icon inside a tinted circle
        W.q_2 circleSize = androidx.compose.foundation.layout.b_2.n(modifierCompanion, 24);
        long color = this.color;
        // The circle's fill is color passed through d0.u_2.b with 0.18, while the icon uses color
        // unchanged.
        W.q_2 circleModifier = androidx.compose.foundation.a_2.a(circleSize, d0.u_2.b(0.18F, color), shape);
        // The box reuses the factory and setter objects already fetched for the row rather than
        // reading them again.
        F_2 boxMeasurePolicy = r.n_2.e(W.b_2.h, false);
        int boxKeyHash = composer.P;
        l0_2 boxLocalMap = composer.m();
        W.q_2 boxModifier = W.a_2.c(composer, circleModifier);
        composer.U();
        if (composer.O) {
            composer.l(factory);
        } else {
            composer.d0();
        }

        K.d_2.P(composer, setMeasurePolicy, boxMeasurePolicy);
        K.d_2.P(composer, setLocalMap, boxLocalMap);
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), boxKeyHash)) {
            A.e_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }

        K.d_2.P(composer, setModifier, boxModifier);
        // The icon gets b_2.n with 14, against 24 for the circle's modifier.
        T_2.a(432, 0, color, composer, androidx.compose.foundation.layout.b_2.n(modifierCompanion, 14), this.icon, null);
        // Closes the box, so the text that follows is emitted as a sibling of the circle in the
        // row, not inside it.
        composer.p(true);
        String text = this.item.text;
        I_2 textStyle = TextStyles.labelBoldStyle;
        // The text is drawn in colors.ink with labelBoldStyle; no other field of item is read.
        i1_2.b(text, null, colors.ink, 0L, 0L, null, 0L, 0, false, 3, 0, textStyle, composer, 0, 1575936, 57338);
        // Closes the row opened by the first U().
        composer.p(true);
        return Unit.INSTANCE;
    }

    public AnimatedPanel(ColorPalette palette, long color, LogItem item, f_2 icon) {
        this.palette = palette;
        this.color = color;
        this.item = item;
        this.icon = icon;
    }
}
