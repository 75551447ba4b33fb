/*
 * Returns one of several default objects, chosen by the switching code fixed at construction. The
 * options are two values built by the same K.d_2.I call with different first arguments, the light
 * palette, or one of the singleton default holders.
 */
package app.waiter.order;

import K.U_2;
import app.waiter.defaults.ColorDefaults;
import app.waiter.defaults.PopupDefaults;
import app.waiter.defaults.SelectionDefaults;
import app.waiter.defaults.ShapeDefaults;
import app.waiter.defaults.TextDefaults;
import theme.Theme;

public final class DefaultValueProvider implements kotlin.jvm.functions.Function0 {
    // Selects which default value is produced.
    public final int switching;

    public DefaultValueProvider(int switching) {
        this.switching = switching;
    }

    @Override
    public final Object invoke() {
        switch (this.switching) {
            case 0:
                return K.d_2.I("", U_2.i);
            case 1:
                return K.d_2.I(null, U_2.i);
            case 2:
                return Theme.lightPalette;
            case 3:
                return SelectionDefaults.INSTANCE;
            case 4:
                return PopupDefaults.INSTANCE;
            case 5:
                return TextDefaults.INSTANCE;
            case 6:
                return ShapeDefaults.INSTANCE;
            // Any code outside 0 through 6, negative codes included, falls through to the color
            // defaults, so an out-of-range code never throws.
            default:
                return ColorDefaults.INSTANCE;
        }
    }
}
