/*
 * Draws one vector icon tinted with the stored colour. It uses no modifier and no content
 * description. It skips when the change flags show no change and the composer permits skipping.
 */
package app.order.ui;

import functions.TwoArgFunction;
import graphics.VectorImage;
import lang.UnitValue;
import material.IconBox;
import runtime.UiComposer;

public final class StyledTextContent implements TwoArgFunction {
    public final VectorImage content;
    public final long color;

    public StyledTextContent(VectorImage content, long color) {
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null content description leaves the icon without spoken text.
            IconBox.show(48, 4, color, composer, null, content, null);
        }
        return UnitValue.instance;
    }
}
