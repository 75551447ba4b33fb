/*
 * Builds the row for one order line: it checks whether the line's id is in the selectedLines set
 * and wraps an OrderLineItem for the line as composable content. It then either draws that content
 * directly or, while editing with isEnabled false, hands it to WaiterUiHelpers.renderSwipeToRemove
 * with a cached PaymentCallback as the swipe action. All fields are shared by whatever lines it is
 * called with; only the line argument changes between calls.
 */
package app.waiter.order;

import app.order.ui.PaymentCallback;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import ru.bravevio.waiter.core.network.OrderLine;
import ru.bravevio.waiter.core.network.TableInfo;
import ru.bravevio.waiter.core.network.WaiterOrder;

import sync.DishStore;
import app.ui.AppContainer;
import app.ui2.WaiterUiHelpers;

public final class OrderLineListItem implements kotlin.jvm.functions.Function3 {
    public final boolean isEditing;
    public final WaiterOrder waiterOrder;
    public final TableInfo tableInfo;
    public final MutableState selectedLines;
    public final MutableState lines;
    public final AppContainer container;
    public final boolean paid;
    public final DishStore store;
    public final MutableState isEnabled;
    public final MutableState removing;

    public OrderLineListItem(boolean isEditing, WaiterOrder waiterOrder, TableInfo tableInfo, MutableState selectedLines,
                             MutableState lines, AppContainer container, boolean paid,
                             DishStore store, MutableState isEnabled, MutableState removing) {
        this.isEditing = isEditing;
        this.waiterOrder = waiterOrder;
        this.tableInfo = tableInfo;
        this.selectedLines = selectedLines;
        this.lines = lines;
        this.container = container;
        this.paid = paid;
        this.store = store;
        this.isEnabled = isEnabled;
        this.removing = removing;
    }

    @Override
    public final Object invoke(Object lineObject, Object composerObject, Object changedFlags) {
        OrderLine orderLine = (OrderLine) lineObject;
        K.p composer = (K.p) composerObject;
        ((Number) changedFlags).intValue();
        // A null line fails here, before any state is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderLine, "line");
        // Reading the set here makes this row depend on selectedLines; contains goes down as a
        // plain boolean, so OrderLineItem sees this run's value and rebuilds its toggle when it
        // flips.
        boolean contains = ((Set) this.selectedLines.getValue()).contains(orderLine.id);
        MutableState selectedLines = this.selectedLines;
        boolean isEditing = this.isEditing;
        MutableState lines = this.lines;
        AppContainer container = this.container;
        boolean paid = this.paid;
        DishStore store = this.store;
        MutableState isEnabled = this.isEnabled;
        // Arguments map onto OrderLineItem's parameters by position: isEditing goes to editable
        // and lines to selection.
        S.a_2 itemContent = S.f_2.b(-1056827593, new OrderLineItem(orderLine, contains, isEditing, lines, container, paid, store, isEnabled, selectedLines), composer);
        // while editing outside selection mode the row is wrapped with a swipe action
        if (this.isEditing && !(Boolean) isEnabled.getValue()) {
            composer.Q(-1553506325);
            composer.Q(-1851226642);
            WaiterOrder waiterOrder = this.waiterOrder;
            boolean orderChanged = composer.h(waiterOrder);
            TableInfo tableInfo = this.tableInfo;
            boolean changed = orderChanged | composer.f(tableInfo) | composer.h(orderLine);
            Object rememberedValue = composer.G();
            // The callback is rebuilt only when waiterOrder, tableInfo or orderLine changes.
            // removing is captured once and must stay the same object.
            if (changed || rememberedValue == K.l_2.a) {
                MutableState removing = this.removing;
                // The swipe action is a PaymentCallback built from the line, the order, the table
                // and the removing state, with selector 4.
                rememberedValue = new PaymentCallback(orderLine, waiterOrder, tableInfo, removing, 4);
                composer.a0(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onSwipe = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.p(false);
            WaiterUiHelpers.renderSwipeToRemove(onSwipe, itemContent, composer, 48);
            composer.p(false);
        } else {
            composer.Q(-1553368499);
            // Both branches draw the same itemContent, so the row looks the same apart from the
            // swipe wrapper.
            itemContent.h(composer, 6);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
