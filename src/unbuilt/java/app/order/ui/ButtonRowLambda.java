/*
 * Re-invokes one of two PrintingUiKt composables with the arguments it captured. The String
 * constructor sets kind 0, which calls MenuButton with text and icon. The modifier constructor
 * sets kind 1, which calls BackRow with modifier and swipe state. The label and style fields hold
 * different types per kind and are cast back in h, so each kind must come from its own
 * constructor.
 */
package app.order.ui;

import app.printing.PrintingUiKt;
import kotlin.jvm.functions.Function0;

public final class ButtonRowLambda implements K1.e_2 {
    public final int kind;
    public final Object label;
    public final Function0 onClick;
    public final boolean enabled;
    public final Object style;
    /**
     * changed is OR-ed with 1 into the flags given to T, and defaults is passed unchanged as the
     * last argument.
     */
    public final int changed;
    public final int defaults;

    /**
     * Sets kind 1: label holds the modifier and style holds the swipe state.
     */
    public ButtonRowLambda(W.q_2 modifier, Function0 onClick, boolean enabled, S.a_2 swipeState, int changed, int defaults) {
        this.kind = 1;
        this.label = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.style = swipeState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is only cast to Integer, so a non-Integer throws; its value
                // is never read.
                String str = (String) this.label;
                j0.f_2 imageVector = (j0.f_2) this.style;
                K.p composer = (K.p) obj;
                ((Integer) obj2).getClass();
                // Here enabled comes before onClick, while BackRow below takes onClick first. For
                // example, changed 6 gives T(7).
                PrintingUiKt.MenuButton(str, imageVector, this.enabled, this.onClick, composer, K.d_2.T(this.changed | 1), this.defaults);
                break;
            default:
                W.q_2 modifier = (W.q_2) this.label;
                S.a_2 swipeState = (S.a_2) this.style;
                K.p composer2 = (K.p) obj;
                ((Integer) obj2).getClass();
                PrintingUiKt.BackRow(modifier, this.onClick, this.enabled, swipeState, composer2, K.d_2.T(this.changed | 1), this.defaults);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets kind 0: label holds the text and style holds the image vector.
     */
    public ButtonRowLambda(String text, j0.f_2 imageVector, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.kind = 0;
        this.label = text;
        this.style = imageVector;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
