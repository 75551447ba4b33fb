package app.order.ui;

import coroutines.Launchers;
import data.DishCountMap;
import functions.NoArgFunction;
import lang.UnitValue;
import material.Order;
import runtime.MutableValue;
import scopes.TaskScope;
import app.ui.AppContainer;
import strings.StateFlags;
import strings.StringTools;

/**
 * Tap handler for removing order items. It starts at most one request at a time.
 */
public final class SubmitAction implements NoArgFunction {
    public final TaskScope scope;
    public final MutableValue textState;
    public final MutableValue isSubmitting;
    public final MutableValue writeOffState;
    public final MutableValue selectedOptionState;
    public final OrderStore orderStore;
    public final AppContainer orderService;
    public final String orderId;
    public final Order snackbarHostState;
    public final NoArgFunction onSuccess;
    public final NoArgFunction onComplete;
    public final DishCountMap navigationTarget;

    public SubmitAction(TaskScope scope, MutableValue textState, MutableValue isSubmitting, MutableValue writeOffState, MutableValue selectedOptionState, OrderStore orderStore, AppContainer orderService, String orderId, Order snackbarHostState, NoArgFunction onSuccess, NoArgFunction onComplete, DishCountMap navigationTarget) {
        this.scope = scope;
        this.textState = textState;
        this.isSubmitting = isSubmitting;
        this.writeOffState = writeOffState;
        this.selectedOptionState = selectedOptionState;
        this.orderStore = orderStore;
        this.orderService = orderService;
        this.orderId = orderId;
        this.snackbarHostState = snackbarHostState;
        this.onSuccess = onSuccess;
        this.onComplete = onComplete;
        this.navigationTarget = navigationTarget;
    }

    @Override
    public final Object invoke() {
        // A whitespace-only comment does nothing. The trimmed text, not the raw state value, is
        // what gets sent.
        String string = StringTools.trimmed((String) textState.getValue()).toString();
        if (string.length() != 0) {
            // Ignores repeated taps while a request is already running.
            if (!StateFlags.isOn(isSubmitting)) {
                // The flag is set before launching, so a tap that arrives meanwhile sees it and is
                // ignored.
                isSubmitting.setValue(true);
                // A reason id is sent only for a write-off. In that case selectedOptionState must
                // hold an option, or reading its id throws.
                String reasonId = (Option) writeOffState.getValue() == Option.WriteOff ? ((OptionItem) selectedOptionState.getValue()).id : null;
                Launchers.launch(scope, null, new RemoveItemsCoroutine(orderStore, orderService, reasonId, string, orderId, snackbarHostState, onSuccess, onComplete, navigationTarget, writeOffState, isSubmitting, null), 3);
            }
        }
        return UnitValue.instance;
    }
}
