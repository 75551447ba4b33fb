package app.order.ui;

import app.printing.PrintingUiKt;

/**
 * Two bodies: kind 0 draws a menu button and any other kind draws a back row. label and style hold
 * different types in each.
 */
public final class ButtonRowLambda implements K1.e_2 {
    public final int kind;
    public final Object label;
    public final K1.a_2 onClick;
    public final boolean enabled;
    public final Object style;
    /**
     * width and height are not sizes. width is OR-ed with 1 into the flags given to T, and height
     * is passed unchanged as the last argument.
     */
    public final int width;
    public final int height;

    public ButtonRowLambda(W.q_2 modifier, K1.a_2 noArgFunction, boolean z, S.a_2 swipeState, int i, int i2) {
        this.kind = 1;
        this.label = modifier;
        this.onClick = noArgFunction;
        this.enabled = z;
        this.style = swipeState;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.label;
                j0.f_2 imageVector = (j0.f_2) this.style;
                K.p composer = (K.p) obj;
                ((Integer) obj2).getClass();
                // Here enabled comes before onClick, while BackRow below takes onClick first. For
                // example, width 6 gives T(7).
                PrintingUiKt.MenuButton(str, imageVector, this.enabled, this.onClick, composer, K.d_2.T(this.width | 1), this.height);
                break;
            default:
                W.q_2 modifier = (W.q_2) this.label;
                S.a_2 swipeState = (S.a_2) this.style;
                K.p composer2 = (K.p) obj;
                ((Integer) obj2).getClass();
                PrintingUiKt.BackRow(modifier, this.onClick, this.enabled, swipeState, composer2, K.d_2.T(this.width | 1), this.height);
                break;
        }
        return y1.y_2.a;
    }

    public ButtonRowLambda(String str, j0.f_2 imageVector, boolean z, K1.a_2 noArgFunction, int i, int i2) {
        this.kind = 0;
        this.label = str;
        this.style = imageVector;
        this.enabled = z;
        this.onClick = noArgFunction;
        this.width = i;
        this.height = i2;
    }
}
