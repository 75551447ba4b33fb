package app.waiter.order;

import G.W0;

import data.ApiClient;

import draft.DishStore;
import waiter.draft.DraftLine;
import draft.DraftLineAction;

import ui.CompletionCallback;
import app.order.ui.DismissCallback;

/**
 * Dispatches a DraftLineAction for this line on the table, then launches the dismissal and calls
 * onDone after it.
 */
public final class QuantitySaveAction implements K1.a_2 {
    public final Z1.c_2 scope;
    public final DraftLine line;
    public final String tableId;
    public final W0 snackbarHost;
    public final ApiClient repository;
    public final K1.a_2 onDone;

    public QuantitySaveAction(ApiClient apiClient, DraftLine draftLine, String str, Z1.c_2 coroutineScope, W0 snackbarHostState, K1.a_2 doneCallback) {
        this.repository = apiClient;
        this.line = draftLine;
        this.tableId = str;
        this.scope = coroutineScope;
        this.snackbarHost = snackbarHostState;
        this.onDone = doneCallback;
    }

    @Override
    public final Object a() {
        DishStore dishStore = this.repository.dishStore;
        String lineId = this.line.id;
        dishStore.getClass();
        L1.i_2.f(lineId, "lineId");
        String tableId = this.tableId;
        L1.i_2.f(tableId, "tableId");
        // The dispatch is unconditional and always runs before the dismissal is launched.
        dishStore.dispatch(tableId, new DraftLineAction(0, lineId));
        DismissCallback dismiss = new DismissCallback(this.snackbarHost, null, 12);
        U1.x_2.o(this.scope, null, dismiss, 3).B(new CompletionCallback(this.onDone, 6));
        return y1.y_2.a;
    }
}
