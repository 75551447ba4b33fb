/*
 * Bottom-bar content lambda that draws a single danger-coloured action button for removing items.
 * On each composition it derives the label from the deleting flag. It derives the enabled state
 * from the comment text and the same flag. It remembers a SubmitAction across recompositions and
 * hands it to actionButton as the click handler. The deleting, comment, reason and payer holders
 * are shared with SubmitAction, which reads and writes them when the button is tapped.
 */
package app.order.ui;

import androidx.compose.foundation.layout.b_2;
import app.printing.PrintingUiKt;
import data.DishCountMap;
import functions.NoArgFunction;
import functions.ThreeArgFunction;
import lang.UnitValue;
import layout.ColumnArea;
import material.Order;
import runtime.MutableValue;
import runtime.SlotValues;
import runtime.UiComposer;
import scopes.TaskScope;
import app.ui.AppContainer;
import strings.StateFlags;
import strings.StringTools;
import support.Checks;
import theme.ColorPalette;

/**
 * Receives the column scope, the composer and the change flags as untyped arguments, and casts
 * each one.
 */
public final class BottomBarContent implements ThreeArgFunction {
    public final TaskScope scope;
    public final OrderStore orderStore;
    public final AppContainer container;
    public final String orderId;
    public final Order sheetState;
    public final NoArgFunction onClose;
    public final NoArgFunction onChanged;
    public final MutableValue deleting;
    public final MutableValue comment;
    public final MutableValue reasonState;
    public final MutableValue payerState;
    public final DishCountMap dishCounts;
    public final ColorPalette theme;

    public BottomBarContent(ColorPalette theme, TaskScope scope, OrderStore orderStore, AppContainer container, String orderId, Order sheetState, NoArgFunction onClose, NoArgFunction onChanged, MutableValue deleting, MutableValue comment, MutableValue reasonState, MutableValue payerState, DishCountMap dishCounts) {
        this.theme = theme;
        this.scope = scope;
        this.orderStore = orderStore;
        this.container = container;
        this.orderId = orderId;
        this.sheetState = sheetState;
        this.onClose = onClose;
        this.onChanged = onChanged;
        this.deleting = deleting;
        this.comment = comment;
        this.reasonState = reasonState;
        this.payerState = payerState;
        this.dishCounts = dishCounts;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        UnitValue unit;
        ColumnArea columnScope = (ColumnArea) arg0;
        UiComposer composer = (UiComposer) arg1;
        int changed = ((Number) arg2).intValue();
        Checks.checkNotNull(columnScope, "$this$BottomBar");
        // The body is skipped only when the change flags mark the inputs as unchanged and the
        // composer permits skipping. Otherwise the button is emitted again.
        if (!((changed & 17) == 16 && composer.isSkipping())) {
            // The label switches while deleting is on, so the user sees progress until the flag is
            // cleared.
            String label = StateFlags.isOn(this.deleting) ? "Удаляем…" : "Удалить";
            long dangerControl = this.theme.dangerControl;
            // The button is enabled only with a non-blank comment and no removal in progress.
            boolean enabled = !StringTools.isBlank((String) comment.getValue()) && !(Boolean) this.deleting.getValue();
            // The replace group brackets the remembered slot, so the rememberedValue lookup stays
            // aligned with the same slot on every pass.
            composer.startReplaceGroup(115290217);
            TaskScope scope = this.scope;
            boolean instancesChanged = composer.changedInstance(scope)
                | composer.changedInstance(this.orderStore)
                | composer.changedInstance(this.container);
            String orderId = this.orderId;
            // SubmitAction reads the state holders when tapped, so only the captured objects,
            // callbacks and the dishCounts map are checked here. A change to any of them
            // rebuilds the action.
            boolean inputsChanged = instancesChanged
                | composer.changed(orderId)
                | composer.changed(this.sheetState)
                | composer.changed(this.onClose)
                | composer.changed(this.onChanged)
                | composer.changedInstance(this.dishCounts);
            Object remembered = composer.rememberedValue();
            // A new action is built on the first composition, when the slot holds the empty
            // marker, or when any tracked input changed.
            if (inputsChanged || remembered == SlotValues.empty) {
                // orderStore is passed as the removal target, and orderId as the request id.
                remembered = new SubmitAction(scope, this.comment, this.deleting, this.reasonState, this.payerState, this.orderStore, this.container, orderId, this.sheetState, this.onClose, this.onChanged, this.dishCounts);
                composer.updateRememberedValue(remembered);
            }
            NoArgFunction onClick = (NoArgFunction) remembered;
            composer.end(false);
            // The trailing integers are composer flags for actionButton.
            PrintingUiKt.actionButton(label, onClick, b_2.a, dangerControl, null, enabled, composer, 384, 16);
        } else {
            // When skipping, the composer keeps the previously emitted button unchanged.
            composer.skipToGroupEnd();
        }
        unit = UnitValue.instance;
        return unit;
    }
}
