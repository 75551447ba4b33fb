/*
 * Click action for one waiter row in the change-waiter sheet. It starts a reassignment only when
 * none is pending and the tapped waiter is not already on the order. It first writes the waiter
 * into the shared selectedWaiterState, then launches a WaiterAssignAction in the given coroutine
 * scope and hands it the same state together with the sheet and callback references. invoke
 * returns at once; the assignment runs in the launched job.
 */
package app.order.ui;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import app.ui.AppContainer;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import ru.bravevio.waiter.core.network.WaitersResponse;

public final class WaiterChangeHandler implements Function0 {
    public final WaitersResponse.Waiter waiter;
    public final CoroutineScope scope;
    public final AppContainer container;
    public final MutableState selectedWaiterState;
    public final SheetState sheetState;
    public final Function0 onChanged;
    public final OrderTarget target;
    public final Function0 onClose;

    public WaiterChangeHandler(WaitersResponse.Waiter waiter, OrderTarget target, CoroutineScope scope, MutableState selectedWaiterState, AppContainer container, SheetState sheetState, Function0 onClose, Function0 onChanged) {
        this.waiter = waiter;
        this.target = target;
        this.scope = scope;
        this.selectedWaiterState = selectedWaiterState;
        this.container = container;
        this.sheetState = sheetState;
        this.onClose = onClose;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke() {
        // Both conditions must hold: no selection already pending, and the waiter's id differs
        // from the order's current waiterId. Tapping the waiter who already has the order does
        // nothing.
        if (((WaitersResponse.Waiter) this.selectedWaiterState.getValue()) == null && !Intrinsics.areEqual(this.waiter.id, this.target.waiterId)) {
            MutableState mutableState = this.selectedWaiterState;
            // The waiter is stored before the job starts. A second tap, on this row or any other, is
            // ignored until selectedWaiterState is null again.
            mutableState.setValue(this.waiter);
            WaiterAssignAction waiterAssignAction = new WaiterAssignAction(this.container, this.target, this.waiter, this.sheetState, this.onClose, this.onChanged, mutableState);
            // The job starts with the default start mode and an empty extra context, so it
            // inherits everything from the scope. The lambda forwards the job's continuation to
            // the action's suspend invoke.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> waiterAssignAction.invoke(cont));
        }
        return Unit.INSTANCE;
    }
}
