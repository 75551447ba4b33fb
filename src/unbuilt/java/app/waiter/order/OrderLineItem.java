package app.waiter.order;

import K.U_2;
import K.a0_2;

import ru.bravevio.waiter.core.network.OrderLine;

import sync.DishStore;
import app.ui.AppContainer;
import app.ui2.WaiterUiHelpers;

/**
 * One order row. Its selection toggle and remove action are kept between passes and rebuilt only
 * when their compared inputs change.
 */
public final class OrderLineItem implements K1.e_2 {
    public final OrderLine orderLine;
    public final boolean selected;
    public final boolean removable;
    public final a0_2 selection;
    public final AppContainer actions;
    public final boolean isEditable;
    public final DishStore theme;
    public final a0_2 enabled;
    public final a0_2 onRemove;

    public OrderLineItem(OrderLine orderLine, boolean selected, boolean removable, a0_2 selection,
                         AppContainer actions, boolean isEditable, DishStore theme,
                         a0_2 enabled, a0_2 onRemove) {
        this.orderLine = orderLine;
        this.selected = selected;
        this.removable = removable;
        this.selection = selection;
        this.actions = actions;
        this.isEditable = isEditable;
        this.theme = theme;
        this.enabled = enabled;
        this.onRemove = onRemove;
    }

    @Override
    public final Object h(Object composerObject, Object changedFlags) {
        K.p composer = (K.p) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            a0_2 enabled = this.enabled;
            boolean isEnabled = (Boolean) enabled.getValue();
            boolean selected = this.selected;
            // the checkbox is only shown while selection is enabled
            Boolean checkedState = isEnabled ? Boolean.valueOf(selected) : null;
            composer.Q(-451715212);
            boolean selectedChanged = composer.g(selected);
            OrderLine orderLine = this.orderLine;
            boolean selectionChanged = selectedChanged | composer.h(orderLine);
            Object rememberedValue = composer.G();
            U_2 empty = K.l_2.a;
            // Only selected and orderLine are compared here. enabled and onRemove are captured
            // once, so they must stay the same state objects.
            if (selectionChanged || rememberedValue == empty) {
                // The state toggled is the one passed in as onRemove; OrderLineListItem passes its
                // selected-lines state in that position.
                rememberedValue = new OrderLineSelection(selected, orderLine, enabled, this.onRemove);
                composer.a0(rememberedValue);
            }
            K1.a_2 onCheckedChange = (K1.a_2) rememberedValue;
            composer.p(false);
            composer.Q(-451705305);
            boolean removableChanged = composer.g(this.removable);
            a0_2 selection = this.selection;
            boolean changed = removableChanged | composer.f(selection) | composer.h(this.actions) | composer.g(this.isEditable) | composer.h(this.theme);
            boolean changed2 = composer.h(orderLine) | changed;
            Object rememberedValue2 = composer.G();
            // enabled and onRemove are not compared for this action either, so a new object in
            // either one keeps the old action.
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new RemoveItemAction(this.actions, enabled, selection, this.onRemove, this.theme, this.orderLine, this.removable, this.isEditable);
                composer.a0(rememberedValue2);
            }
            K1.a_2 onRemoveClick = (K1.a_2) rememberedValue2;
            composer.p(false);
            WaiterUiHelpers.renderOrderLine(this.orderLine, checkedState, onCheckedChange, onRemoveClick, composer, 0);
        }
        return y1.y_2.a;
    }
}
