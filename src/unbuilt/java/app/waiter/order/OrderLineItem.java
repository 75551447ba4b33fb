/*
 * Draws one order line through WaiterUiHelpers.renderOrderLine with a checkbox value, a toggle
 * callback and a remove callback. The toggle is an OrderLineSelection over the selectedLines state
 * and the remove action a RemoveItemAction over the remaining fields. Each is cached between runs
 * and rebuilt only when the values compared for it change.
 */
package app.waiter.order;

import K.U_2;
import androidx.compose.runtime.MutableState;

import ru.bravevio.waiter.core.network.OrderLine;

import sync.DishStore;
import app.ui.AppContainer;
import app.ui2.WaiterUiHelpers;

public final class OrderLineItem implements K1.e_2 {
    public final OrderLine orderLine;
    public final boolean selected;
    public final boolean editable;
    public final MutableState selection;
    public final AppContainer container;
    public final boolean paid;
    public final DishStore store;
    public final MutableState enabled;
    public final MutableState selectedLines;

    public OrderLineItem(OrderLine orderLine, boolean selected, boolean editable, MutableState selection,
                         AppContainer container, boolean paid, DishStore store,
                         MutableState enabled, MutableState selectedLines) {
        this.orderLine = orderLine;
        this.selected = selected;
        this.editable = editable;
        this.selection = selection;
        this.container = container;
        this.paid = paid;
        this.store = store;
        this.enabled = enabled;
        this.selectedLines = selectedLines;
    }

    @Override
    public final Object h(Object composerObject, Object changedFlags) {
        K.p composer = (K.p) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            MutableState enabled = this.enabled;
            // isEnabled is read on every run, so checkedState follows enabled even when the cached
            // toggle is reused.
            boolean isEnabled = (Boolean) enabled.getValue();
            boolean selected = this.selected;
            // the checkbox is only shown while selection is enabled
            Boolean checkedState = isEnabled ? Boolean.valueOf(selected) : null;
            composer.Q(-451715212);
            boolean selectedChanged = composer.g(selected);
            OrderLine orderLine = this.orderLine;
            // The comparisons are joined with | rather than ||, so each one runs on every pass
            // even after an earlier one reports a change.
            boolean selectionChanged = selectedChanged | composer.h(orderLine);
            Object rememberedValue = composer.G();
            U_2 empty = K.l_2.a;
            // Only selected and orderLine are compared here. enabled and selectedLines are captured
            // once, so they must stay the same state objects.
            if (selectionChanged || rememberedValue == empty) {
                // The state toggled is the one passed in as selectedLines; OrderLineListItem passes its
                // selected-lines state in that position.
                rememberedValue = new OrderLineSelection(selected, orderLine, enabled, this.selectedLines);
                composer.a0(rememberedValue);
            }
            // OrderLineSelection keeps the selected value it was built with, so rebuilding when
            // selected changes is what keeps the direction right: a line that becomes selected
            // gets a new toggle that removes its id instead of adding it again.
            kotlin.jvm.functions.Function0 onCheckedChange = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.p(false);
            composer.Q(-451705305);
            boolean editableChanged = composer.g(this.editable);
            MutableState selection = this.selection;
            // The remove action is rebuilt when editable, selection, container, paid, store or
            // orderLine changes, and then uses the current field values.
            boolean changed = editableChanged | composer.f(selection) | composer.h(this.container) | composer.g(this.paid) | composer.h(this.store);
            boolean changed2 = composer.h(orderLine) | changed;
            Object rememberedValue2 = composer.G();
            // enabled and selectedLines are not compared for this action either, so a new object in
            // either one keeps the old action.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new RemoveItemAction(this.container, enabled, selection, this.selectedLines, this.store, this.orderLine, this.editable, this.paid);
                composer.a0(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 onRemoveClick = (kotlin.jvm.functions.Function0) rememberedValue2;
            composer.p(false);
            WaiterUiHelpers.renderOrderLine(this.orderLine, checkedState, onCheckedChange, onRemoveClick, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
