package app.order.ui;

import app.ui.AppContainer;
import checks.NullChecks;
import functions.NoArgFunction;
import jobs.Launching;
import material.Order;
import results.UnitResult;
import ru.bravevio.waiter.core.network.WaitersResponse;
import runtime.MutableValue;
import scope.TaskScope;

/**
 * Tap handler for one row of the waiter picker.
 */
public final class WaiterChangeHandler implements NoArgFunction {
    public final WaitersResponse.Waiter waiter;
    public final TaskScope scope;
    public final AppContainer dataSource;
    public final MutableValue selectedWaiterState;
    public final Order resources;
    public final NoArgFunction onDismiss;
    public final OrderTarget target;
    public final NoArgFunction onSelected;

    public WaiterChangeHandler(WaitersResponse.Waiter waiter, OrderTarget orderTarget, TaskScope coroutineScope, MutableValue mutableState, AppContainer appContainer, Order order, NoArgFunction noArgFunction, NoArgFunction noArgFunction2) {
        this.waiter = waiter;
        this.target = orderTarget;
        this.scope = coroutineScope;
        this.selectedWaiterState = mutableState;
        this.dataSource = appContainer;
        this.resources = order;
        this.onSelected = noArgFunction;
        this.onDismiss = noArgFunction2;
    }

    @Override // functions.NoArgFunction
    public final Object invoke() {
        // Acts only when no change is pending and the tapped waiter is not already on the order.
        // Otherwise the tap does nothing.
        if (((String) this.selectedWaiterState.getValue()) == null && !NullChecks.equal(this.waiter.id, this.target.waiterId)) {
            MutableValue mutableState = this.selectedWaiterState;
            // The id is stored before the job starts. A second tap, on this row or any other, is
            // ignored until selectedWaiterState is null again.
            mutableState.setValue(this.waiter.id);
            WaiterAssignAction waiterAssignAction = new WaiterAssignAction(this.dataSource, this.target, this.waiter, this.resources, this.onSelected, this.onDismiss, mutableState, null);
            TaskScope coroutineScope = this.scope;
            Launching.start(coroutineScope, null, waiterAssignAction, 3);
        }
        return UnitResult.INSTANCE;
    }
}
