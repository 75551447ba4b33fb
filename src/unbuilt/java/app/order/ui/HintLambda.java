/*
 * Draws the text field inside a comment or value sheet. Every variant reads the current text from
 * commentState, remembers a StateSetter as the change handler and draws PrintingUiKt.SearchField
 * with the shared focusRequester. The variants differ only in the remembered group key, the
 * StateSetter variant, the placeholder and the field config. Variants 0 and 1 show example phrases
 * with FieldConfig(0, 0, 126). Any other variant shows "10" with FieldConfig(9, 0, 123) and
 * different call flags. Typing goes through the StateSetter back into commentState, which the next
 * composition reads again.
 */
package app.order.ui;

import app.printing.PrintingUiKt;
import editing.SearchOptions;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import input.FieldConfig;
import results.UnitResult;
import runtime.MutableValue;
import runtime.SlotMarkers;
import runtime.UiComposer;

public final class HintLambda implements TwoArgFunction {
    public final int variant;
    public final SearchOptions focusRequester;
    public final MutableValue commentState;

    public HintLambda(SearchOptions focusRequester, MutableValue commentState, int variant) {
        // Chooses the branch in invoke: 0, 1, or anything else for the third form.
        this.variant = variant;
        this.focusRequester = focusRequester;
        this.commentState = commentState;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                // Low two bits equal to 2 means the caller reports nothing changed, so the body is
                // skipped while the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    MutableValue state = this.commentState;
                    String text = (String) state.getValue();
                    FieldConfig fieldConfig = new FieldConfig(0, 0, 126);
                    composer.startGroup(-897688245);
                    // The StateSetter is created only when the slot is still EMPTY, on first
                    // composition. Later passes reuse the same instance, which stays bound to the
                    // state object captured at that point.
                    Object rememberedValue = composer.remembered();
                    if (rememberedValue == SlotMarkers.EMPTY) {
                        // The StateSetter's second argument follows the branch: 0 here, 1 and 7 in
                        // the others.
                        rememberedValue = new StateSetter(state, 0);
                        composer.updateRemembered(rememberedValue);
                    }
                    OneArgFunction onValueChange = (OneArgFunction) rememberedValue;
                    composer.endGroup(false);
                    // A placeholder text field: "Например, гости у окна" suggests what to write.
                    // The two trailing integers are call flags and default masks and must match
                    // this argument list.
                    PrintingUiKt.SearchField(text, onValueChange, "Например, гости у окна", null, null, fieldConfig, null, false, 6, this.focusRequester, 0, composer, 918749616, 1112);
                }
                return UnitResult.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipGroup();
                } else {
                    MutableValue state2 = this.commentState;
                    String text2 = (String) state2.getValue();
                    FieldConfig fieldConfig2 = new FieldConfig(0, 0, 126);
                    composer2.startGroup(613439606);
                    Object rememberedValue2 = composer2.remembered();
                    if (rememberedValue2 == SlotMarkers.EMPTY) {
                        // Same remember-once pattern, with a separate group key so it does not
                        // share a slot with variant 0.
                        rememberedValue2 = new StateSetter(state2, 1);
                        composer2.updateRemembered(rememberedValue2);
                    }
                    OneArgFunction onValueChange2 = (OneArgFunction) rememberedValue2;
                    composer2.endGroup(false);
                    PrintingUiKt.SearchField(text2, onValueChange2, "Например, гость передумал", null, null, fieldConfig2, null, false, 6, this.focusRequester, 0, composer2, 918749616, 1112);
                }
                return UnitResult.INSTANCE;
            default:
                UiComposer composer3 = (UiComposer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipGroup();
                } else {
                    MutableValue state3 = this.commentState;
                    String text3 = (String) state3.getValue();
                    composer3.startGroup(-1766990150);
                    Object rememberedValue3 = composer3.remembered();
                    if (rememberedValue3 == SlotMarkers.EMPTY) {
                        // Variant 7 setter for the third field form.
                        rememberedValue3 = new StateSetter(state3, 7);
                        composer3.updateRemembered(rememberedValue3);
                    }
                    OneArgFunction onValueChange3 = (OneArgFunction) rememberedValue3;
                    composer3.endGroup(false);
                    // Unlike the other branches, this one passes its own FieldConfig values, 0 in
                    // the position where they pass 6, and different flag masks.
                    PrintingUiKt.SearchField(text3, onValueChange3, "10", null, null, new FieldConfig(9, 0, 123), null, false, 0, this.focusRequester, 0, composer3, 805503408, 1496);
                }
                return UnitResult.INSTANCE;
        }
    }
}
