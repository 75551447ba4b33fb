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

/**
 * Tap handler for one row of the waiter picker.
 */
public final class WaiterChangeHandler implements Function0 {
    public final WaitersResponse.Waiter waiter;
    public final CoroutineScope scope;
    public final AppContainer dataSource;
    public final MutableState selectedWaiterState;
    public final SheetState resources;
    public final Function0 onDismiss;
    public final OrderTarget target;
    public final Function0 onSelected;

    public WaiterChangeHandler(WaitersResponse.Waiter waiter, OrderTarget orderTarget, CoroutineScope coroutineScope, MutableState mutableState, AppContainer appContainer, SheetState order, Function0 noArgFunction, Function0 noArgFunction2) {
        this.waiter = waiter;
        this.target = orderTarget;
        this.scope = coroutineScope;
        this.selectedWaiterState = mutableState;
        this.dataSource = appContainer;
        this.resources = order;
        this.onSelected = noArgFunction;
        this.onDismiss = noArgFunction2;
    }

    @Override
    public final Object invoke() {
        // Acts only when no change is pending and the tapped waiter is not already on the order.
        // Otherwise the tap does nothing.
        if (((WaitersResponse.Waiter) this.selectedWaiterState.getValue()) == null && !Intrinsics.areEqual(this.waiter.id, this.target.waiterId)) {
            MutableState mutableState = this.selectedWaiterState;
            // The waiter is stored before the job starts. A second tap, on this row or any other, is
            // ignored until selectedWaiterState is null again.
            mutableState.setValue(this.waiter);
            WaiterAssignAction waiterAssignAction = new WaiterAssignAction(this.dataSource, this.target, this.waiter, this.resources, this.onSelected, this.onDismiss, mutableState);
            CoroutineScope coroutineScope = this.scope;
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> waiterAssignAction.invoke(cont));
        }
        return Unit.INSTANCE;
    }
}
