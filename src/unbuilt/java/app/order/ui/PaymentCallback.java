/*
 * Performs one of seven actions chosen by kind, several of them by launching a coroutine through
 * U1.x_2.o on the given scope. Kind 0 runs a ScreenCoroutine with two chained actions, and kind 1
 * starts a receipt print unless one is already flagged. Kind 2 forwards lines, a count and a text
 * to a three-argument callback. Kind 3 sets visibleState to false and resets a selection before
 * reloading a table order. Kinds 4 and 5 create an order from one line or from the selected lines,
 * and any other kind runs a CoroutineTask for a draft.
 */
package app.order.ui;

import app.store.DishStore;
import app.ui.AppContainer;
import app.ui.CoroutineTask;
import app.ui2.WaiterUiHelpers;
import app.waiter.order.TableOrderCoroutine;
import app.waiter.order.TableOrderViewModel;
import waiter.draft.Draft;
import waiter.draft.DraftTableAction;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ru.bravevio.waiter.core.network.OrderLine;
import ru.bravevio.waiter.core.network.TableInfo;
import ru.bravevio.waiter.core.network.WaiterOrder;

/**
 * One class serves several unrelated callbacks, chosen by kind. The four slots are untyped and
 * cast inside each case, so the constructor arguments must follow that case's order. A mismatch
 * fails with ClassCastException only when invoke() runs, not at construction.
 */
public final class PaymentCallback implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public PaymentCallback(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            CoroutineScope hideScope = (CoroutineScope)this.first;
            G.W0 screenState = (G.W0)this.second;
            Function0 firstAction = (Function0)this.third;
            Function0 secondAction = (Function0)this.fourth;
            // Runs the actions once the launched job completes
            U1.x_2.o(hideScope, null, new ScreenCoroutine(screenState, null, 4), 3)
               .B(new DraftTableAction(firstAction, 1, secondAction));
            break;
         case 1:
            CoroutineScope printScope = (CoroutineScope)this.first;
            MutableState printing = (MutableState)this.second;
            AppContainer container = (AppContainer)this.third;
            OrderPresenter presenter = (OrderPresenter)this.fourth;
            // The flag is set to true before the launch, so a second tap while it is true is
            // ignored. This class never writes false back, and PaymentCoroutine receives the same
            // printing state.
            if (!(Boolean)printing.getValue()) {
               printing.setValue(true);
               U1.x_2.o(printScope, null, new PaymentCoroutine(container, presenter, printing, null, 1), 3);
            }
            break;
         case 2:
            Function3 callback = (Function3)this.first;
            ArrayList lines = (ArrayList)this.second;
            K.e0_2 countState = (K.e0_2)this.third;
            MutableState textState = (MutableState)this.fourth;
            // The count is taken from countState.g() at the moment of the call, and the text is
            // cast to String, so textState must hold a String or null.
            callback.invoke(lines, countState.g(), (String)textState.getValue());
            break;
         case 3:
            CoroutineScope reloadScope = (CoroutineScope)this.first;
            MutableState visibleState = (MutableState)this.second;
            MutableState selectionState = (MutableState)this.third;
            TableOrderViewModel viewModel = (TableOrderViewModel)this.fourth;
            // Both state writes happen before the reload is launched, so they take effect even if
            // the launched coroutine later fails.
            visibleState.setValue(false);
            selectionState.setValue(z1.v_2.d);
            U1.x_2.o(reloadScope, null, new TableOrderCoroutine(viewModel, null, 2), 3);
            break;
         case 4:
            OrderLine line = (OrderLine)this.first;
            WaiterUiHelpers.createOrderIfNeeded(
               (WaiterOrder)this.second, (TableInfo)this.third, (MutableState)this.fourth, g2.a_2.c0(line)
            );
            break;
         case 5:
            WaiterOrder order = (WaiterOrder)this.first;
            MutableState selectedIds = (MutableState)this.second;
            TableInfo table = (TableInfo)this.third;
            MutableState orderState = (MutableState)this.fourth;
            List selectedLines;
            // Keeps the items of order.items whose id is in the selected set, in their original
            // order; for example, ids [1, 2, 3] with {3, 1} give [1, 3]. An empty selection gives
            // an empty list, not the fallback, which applies only when order or order.items is
            // null.
            if (order != null && order.items != null) {
               Iterable items = order.items;
               Collection filtered = (Collection)(new ArrayList());
               Iterator iterator = items.iterator();

               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  OrderLine orderLine = (OrderLine)item;
                  if (((Set)selectedIds.getValue()).contains(orderLine.id)) {
                     filtered.add(item);
                  }
               }

               selectedLines = (List)filtered;
            } else {
               selectedLines = null;
            }

            if (selectedLines == null) {
               selectedLines = (List)z1.t_2.d;
            }

            WaiterUiHelpers.createOrderIfNeeded(order, table, orderState, selectedLines);
            break;
         // Any kind outside 0 to 5, negatives included, takes this path and must supply the scope,
         // view model, draft and dish store in that order.
         default:
            CoroutineScope taskScope = (CoroutineScope)this.first;
            TableOrderViewModel taskViewModel = (TableOrderViewModel)this.second;
            Draft draft = (Draft)this.third;
            DishStore dishStore = (DishStore)this.fourth;
            U1.x_2.o(taskScope, null, new CoroutineTask(taskViewModel, draft, dishStore, null, 10), 3);
      }

      return kotlin.Unit.INSTANCE;
   }
}
