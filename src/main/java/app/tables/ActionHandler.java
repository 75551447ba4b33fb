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

/**
 * Handles a chosen order action. Print runs directly and every other action is stored for the
 * dialog.
 */
public final class ActionHandler implements Function1 {
    public final AppContainer viewModel;
    public final OrderTarget printer;
    public final MutableState printAction;
    public final MutableState dialogState;

    public ActionHandler(
            AppContainer viewModel,
            OrderTarget printer,
            MutableState printAction,
            MutableState dialogState) {
        this.viewModel = viewModel;
        this.printer = printer;
        this.printAction = printAction;
        this.dialogState = dialogState;
    }

    public Object invoke(Object actionObj) {
        OrderAction action = (OrderAction) actionObj;
        Intrinsics.checkNotNullParameter(action, "action");

        // The printAction flag is cleared first, whatever the action is.
        this.printAction.setValue(Boolean.FALSE);

        OrderAction printAction = OrderAction.Print;
        OrderTarget target = this.printer;

        // Print launches a background task in the view model's scope and leaves dialogState
        // untouched.
        if (action == printAction) {
            PrintTask task =
                    new PrintTask(this.viewModel, target);
            BuildersKt.launch(this.viewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        } else {
            OrderActionRequest request =
                    new OrderActionRequest(target, action);
            this.dialogState.setValue(request);
        }

        return Unit.INSTANCE;
    }
}
