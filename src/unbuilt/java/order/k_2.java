/*
 * Draws one line of text in body style, in the accent color when selected is true and in primary
 * text color otherwise. When bits 0 and 1 of the flags equal 2 and x() is true, it calls L()
 * instead of the text call. Example: flags 2 with x() true takes L(), while 0 or 3 draws the text.
 */
package order;

import G.i1_2;
import theme.AppColors;
import theme.AppTypography;

public final class k_2 implements K1.e_2 {

    public final boolean selected;
    public final AppColors colors;
    public final String text;

    public k_2(boolean selected, AppColors colors, String text) {
        this.selected = selected;
        this.colors = colors;
        this.text = text;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        K.p composer = (K.p) composerObject;
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.x()) {
            E0.I_2 style = AppTypography.body;
            boolean isSelected = this.selected;
            AppColors palette = this.colors;
            i1_2.b(this.text, null, isSelected ? palette.accent : palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
        } else {
            composer.L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
