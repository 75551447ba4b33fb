/*
 * Draws an indicator by passing its stored color, header and footer functions, together with the
 * composer, to R1.j_2.c on every call of h.
 */
package app.ui.dialog;

import kotlin.Unit;

public final class IndicatorContent implements K1.e_2 {
    public final long color;
    public final kotlin.jvm.functions.Function1 header;
    public final kotlin.jvm.functions.Function1 footer;

    @Override
    public final Object h(Object p0, Object p1) {
        // The first argument must be a K.p composer and the second an Integer, or the casts throw.
        K.p composer = (K.p) p0;
        ((Integer) p1).getClass();
        // The incoming integer is ignored; the flags passed on are always K.d_2.T(7).
        int flags = K.d_2.T(7);
        R1.j_2.c(this.color, this.header, this.footer, composer, flags);
        return Unit.INSTANCE;
    }

    public IndicatorContent(long color, kotlin.jvm.functions.Function1 header, kotlin.jvm.functions.Function1 footer, int changed) {
        this.color = color;
        this.header = header;
        this.footer = footer;
    }
}
