/*
 * Builds a confirm handler for one draft line on one table. It dispatches a quantity change of 0
 * to the dish store, then hides a bottom sheet in the given coroutine scope and ties onDone to the
 * end of that job.
 */
package app.waiter.order;

import androidx.compose.material3.SheetState;

import app.ui.AppContainer;

import draft.DishStore;
import waiter.draft.DraftLine;
import waiter.draft.QuantityAction;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import ui.CompletionCallback;

/**
 * Dispatches a QuantityAction(line, 0), which removes this line from the table, then launches the dismissal and calls
 * onDone after it.
 */
public final class QuantitySaveAction implements Function0 {
    public final CoroutineScope scope;
    public final DraftLine line;
    public final String tableId;
    public final SheetState sheetState;
    public final AppContainer container;
    public final Function0 onDone;

    public QuantitySaveAction(AppContainer container, DraftLine line, String tableId, CoroutineScope scope, SheetState sheetState, Function0 onDone) {
        this.container = container;
        this.line = line;
        this.tableId = tableId;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        DishStore dishStore = this.container.getDishStore();
        String lineId = this.line.id;
        dishStore.getClass();
        Intrinsics.checkNotNullParameter(lineId, "lineId");
        String tableId = this.tableId;
        Intrinsics.checkNotNullParameter(tableId, "tableId");
        // The dispatch runs synchronously before the launch and has no change check, so every
        // invocation dispatches, unlike the comment handler.
        dishStore.dispatch(tableId, new QuantityAction(lineId, 0));
        // The CompletionCallback built from onDone and 6 runs when the hide job completes, fails
        // or is cancelled. invoke returns without waiting for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> this.sheetState.hide(cont))
            .invokeOnCompletion(new CompletionCallback(this.onDone, 6));
        return Unit.INSTANCE;
    }
}
