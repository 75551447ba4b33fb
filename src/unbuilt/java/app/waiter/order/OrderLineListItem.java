package app.waiter.order;

import app.order.ui.PaymentCallback;

import K.a0_2;

import java.util.Set;

import ru.bravevio.waiter.core.network.OrderLine;
import ru.bravevio.waiter.core.network.TableInfo;
import ru.bravevio.waiter.core.network.WaiterOrder;

import sync.DishStore;
import app.ui.AppContainer;
import app.ui2.WaiterUiHelpers;

/**
 * Renders one order line of the list. The selected flag is read from selectedLines on every call.
 */
public final class OrderLineListItem implements K1.f_2 {
    public final boolean isEditing;
    public final WaiterOrder waiterOrder;
    public final TableInfo tableInfo;
    public final a0_2 selectedLines;
    public final a0_2 lines;
    public final AppContainer actions;
    public final boolean removable;
    public final DishStore theme;
    public final a0_2 isEnabled;
    public final a0_2 onRemove;

    public OrderLineListItem(boolean isEditing, WaiterOrder waiterOrder, TableInfo tableInfo, a0_2 selectedLines,
                             a0_2 lines, AppContainer actions, boolean removable,
                             DishStore theme, a0_2 isEnabled, a0_2 onRemove) {
        this.isEditing = isEditing;
        this.waiterOrder = waiterOrder;
        this.tableInfo = tableInfo;
        this.selectedLines = selectedLines;
        this.lines = lines;
        this.actions = actions;
        this.removable = removable;
        this.theme = theme;
        this.isEnabled = isEnabled;
        this.onRemove = onRemove;
    }

    @Override
    public final Object d(Object lineObject, Object composerObject, Object changedFlags) {
        OrderLine orderLine = (OrderLine) lineObject;
        K.p composer = (K.p) composerObject;
        ((Number) changedFlags).intValue();
        L1.i_2.f(orderLine, "line");
        boolean contains = ((Set) this.selectedLines.getValue()).contains(orderLine.id);
        a0_2 selectedLines = this.selectedLines;
        boolean isEditing = this.isEditing;
        a0_2 lines = this.lines;
        AppContainer actions = this.actions;
        boolean removable = this.removable;
        DishStore theme = this.theme;
        a0_2 isEnabled = this.isEnabled;
        // Arguments map onto OrderLineItem's parameters by position: isEditing goes to removable,
        // lines to selection, removable to isEditable, and selectedLines to onRemove.
        S.a_2 itemContent = S.f_2.b(-1056827593, new OrderLineItem(orderLine, contains, isEditing, lines, actions, removable, theme, isEnabled, selectedLines), composer);
        // while editing outside selection mode the row is wrapped with a swipe action
        if (this.isEditing && !(Boolean) isEnabled.getValue()) {
            // Each branch opens with its own composer.Q key and closes with composer.p(false). The
            // two keys must differ and stay paired.
            composer.Q(-1553506325);
            composer.Q(-1851226642);
            WaiterOrder waiterOrder = this.waiterOrder;
            boolean orderChanged = composer.h(waiterOrder);
            TableInfo tableInfo = this.tableInfo;
            boolean changed = orderChanged | composer.f(tableInfo) | composer.h(orderLine);
            Object rememberedValue = composer.G();
            // The callback is rebuilt only when waiterOrder, tableInfo or orderLine changes.
            // onRemove is captured once and must stay the same object.
            if (changed || rememberedValue == K.l_2.a) {
                a0_2 onRemove = this.onRemove;
                rememberedValue = new PaymentCallback(orderLine, waiterOrder, tableInfo, onRemove, 4);
                composer.a0(rememberedValue);
            }
            K1.a_2 paymentCallback = (K1.a_2) rememberedValue;
            composer.p(false);
            WaiterUiHelpers.renderScaffold(paymentCallback, itemContent, composer, 48);
            composer.p(false);
        } else {
            composer.Q(-1553368499);
            itemContent.h(composer, 6);
            composer.p(false);
        }
        return y1.y_2.a;
    }
}
