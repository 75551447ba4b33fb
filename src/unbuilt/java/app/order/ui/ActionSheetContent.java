/*
 * Builds the cancel buttons of action sheets. Both kinds remember a StateResetAction over the
 * shared state and pass it as the click handler to G.f0_2.e, with an ActionButtonLambda as the
 * label. Kind 0 uses reset code 2 and label kind 1. Any other kind uses reset code 22 and label
 * kind 4, which ActionButtonLambda's default branch also shows as "Отмена" in ink.
 */
package app.order.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import theme.ColorPalette;

public final class ActionSheetContent implements K1.e_2 {
    public final int kind;
    /**
     * Handed to each StateResetAction this class creates.
     */
    public final MutableState state;
    public final ColorPalette palette;

    public ActionSheetContent(MutableState state, ColorPalette palette, int kind) {
        this.kind = kind;
        this.state = state;
        this.palette = palette;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                K.p composer = (K.p) composerArg;
                // Nothing is built when (changed & 3) equals 2 and x() is true; then only L()
                // runs. For example, changed 2 with x() true skips the button.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    composer.Q(1884812852);
                    Object rememberedValue = composer.G();
                    // A new action is built only when G() returns K.l_2.a; otherwise the value G()
                    // returned is cast and reused, so it keeps the state it was first built with.
                    if (rememberedValue == K.l_2.a) {
                        rememberedValue = new StateResetAction(this.state, 2);
                        composer.a0(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.p(false);
                    // A new ActionButtonLambda label is created on every pass, so palette changes
                    // reach the label even though the click action is reused.
                    G.f0_2.e(onClick, null, false, null, null, null, S.f_2.b(-1594329397, new ActionButtonLambda(this.palette, 1), composer), composer, 805306374);
                } else {
                    composer.L();
                }
                return kotlin.Unit.INSTANCE;
            default:
                K.p composer2 = (K.p) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.x()) {
                    composer2.Q(-810688350);
                    Object rememberedValue2 = composer2.G();
                    if (rememberedValue2 == K.l_2.a) {
                        rememberedValue2 = new StateResetAction(this.state, 22);
                        composer2.a0(rememberedValue2);
                    }
                    Function0 onClick2 = (Function0) rememberedValue2;
                    composer2.p(false);
                    G.f0_2.e(onClick2, null, false, null, null, null, S.f_2.b(-281208855, new ActionButtonLambda(this.palette, 4), composer2), composer2, 805306374);
                } else {
                    composer2.L();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
