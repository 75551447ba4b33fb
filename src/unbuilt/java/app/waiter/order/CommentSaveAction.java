package app.waiter.order;

import G.W0;

import K.a0_2;

import data.ApiClient;

import draft.DishStore;
import waiter.draft.DraftLine;
import waiter.draft.DraftTableAction;

import ui.CompletionCallback;
import app.order.ui.DismissCallback;

/** Saves a changed, trimmed comment of a draft line, then closes the sheet. */
public final class CommentSaveAction implements K1.a_2 {
    public final a0_2 commentState;
    public final Z1.c_2 scope;
    public final DraftLine line;
    public final String tableId;
    public final W0 snackbarHost;
    public final ApiClient repository;
    public final K1.a_2 onDone;

    public CommentSaveAction(DraftLine draftLine, ApiClient apiClient, String str, Z1.c_2 coroutineScope, a0_2 mutableState, W0 snackbarHostState, K1.a_2 doneCallback) {
        this.line = draftLine;
        this.repository = apiClient;
        this.tableId = str;
        this.scope = coroutineScope;
        this.commentState = mutableState;
        this.snackbarHost = snackbarHostState;
        this.onDone = doneCallback;
    }

    @Override
    public final Object a() {
        String string = R1.i_2.s0((String) this.commentState.getValue()).toString();
        DraftLine draftLine = this.line;
        // An action is dispatched only when the converted text differs from the line's stored
        // comment. Saving unchanged text sends nothing.
        if (!L1.i_2.a(string, draftLine.comment)) {
            DishStore dishStore = this.repository.dishStore;
            String lineId = draftLine.id;
            dishStore.getClass();
            L1.i_2.f(string, "comment");
            L1.i_2.f(lineId, "lineId");
            String tableId = this.tableId;
            L1.i_2.f(tableId, "tableId");
            dishStore.dispatch(tableId, new DraftTableAction(lineId, 0, string));
        }
        // The dismissal and onDone run on every save, whether or not a comment was dispatched.
        // onDone is chained to the launched job.
        DismissCallback dismiss = new DismissCallback(this.snackbarHost, null, 13);
        U1.x_2.o(this.scope, null, dismiss, 3).B(new CompletionCallback(this.onDone, 5));
        return y1.y_2.a;
    }
}
