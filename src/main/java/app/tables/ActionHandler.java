/*
 * Handles an order action chosen from a menu, as a one-argument callback. It first closes the menu
 * held in menuExpanded. For Print it starts a print job for target in the container's coroutine
 * scope; for any other action it asks for a dialog by writing an OrderActionRequest into
 * dialogState.
 */
package app.tables;

import app.order.ui.OrderTarget;
import app.order.ui.OrderAction;
import app.order.ui.OrderActionRequest;

import app.waiter.order.PrintTask;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppContainer;

public final class ActionHandler implements Function1 {
    public final AppContainer container;
    public final OrderTarget target;
    public final MutableState menuExpanded;
    public final MutableState dialogState;

    public ActionHandler(
            AppContainer container,
            OrderTarget target,
            MutableState menuExpanded,
            MutableState dialogState) {
        this.container = container;
        this.target = target;
        this.menuExpanded = menuExpanded;
        this.dialogState = dialogState;
    }

    public Object invoke(Object actionObj) {
        // The cast runs before the null check. An argument of another type therefore fails with
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        OrderAction action = (OrderAction) actionObj;
        Intrinsics.checkNotNullParameter(action, "action");

        // The menuExpanded flag is cleared first, whatever the action is.
        this.menuExpanded.setValue(Boolean.FALSE);

        // Print launches a background task in the container's scope and leaves dialogState
        // untouched.
        if (action == OrderAction.Print) {
            PrintTask task =
                    new PrintTask(this.container, this.target);
            BuildersKt.launch(this.container.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        } else {
            // The request pairs the fixed target with the chosen action, and writing it replaces
            // any earlier value held in dialogState.
            OrderActionRequest request =
                    new OrderActionRequest(this.target, action);
            this.dialogState.setValue(request);
        }

        return Unit.INSTANCE;
    }
}
