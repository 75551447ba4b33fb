/*
 * Builds a click handler that writes an edited comment for one draft line of one table into the
 * dish store and then hides a bottom sheet. The text comes from a Compose state and is trimmed,
 * and it is dispatched only when it differs from the line's current comment. The sheet hide runs
 * in the given coroutine scope, and onDone is tied to the end of that job.
 */
package app.waiter.order;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.MutableState;

import app.ui.AppContainer;

import draft.DishStore;
import waiter.draft.DraftLine;
import waiter.draft.DraftTableAction;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import ui.CompletionCallback;

/** Saves a changed, trimmed comment of a draft line, then closes the sheet. */
public final class CommentSaveAction implements Function0 {
    public final MutableState commentState;
    public final CoroutineScope scope;
    public final DraftLine line;
    public final String tableId;
    public final SheetState sheetState;
    public final AppContainer container;
    public final Function0 onDone;

    public CommentSaveAction(DraftLine line, AppContainer container, String tableId, CoroutineScope scope, MutableState commentState, SheetState sheetState, Function0 onDone) {
        this.line = line;
        this.container = container;
        this.tableId = tableId;
        this.scope = scope;
        this.commentState = commentState;
        this.sheetState = sheetState;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Whitespace at both ends is dropped before the comparison, so "  no onion " is saved as
        // "no onion". A state value that is not a CharSequence fails the cast.
        String comment = StringsKt.trim((CharSequence) this.commentState.getValue()).toString();
        DraftLine draftLine = this.line;
        // An unchanged comment skips the dispatch, but the sheet below is still closed.
        if (!Intrinsics.areEqual(comment, draftLine.comment)) {
            DishStore dishStore = this.container.getDishStore();
            String lineId = draftLine.id;
            dishStore.getClass();
            Intrinsics.checkNotNullParameter(comment, "comment");
            Intrinsics.checkNotNullParameter(lineId, "lineId");
            String tableId = this.tableId;
            Intrinsics.checkNotNullParameter(tableId, "tableId");
            dishStore.dispatch(tableId, new DraftTableAction(lineId, 0, comment));
        }
        // invokeOnCompletion runs the CompletionCallback, built from onDone and 5, once the hide
        // job ends, whether it finished, failed or was cancelled. invoke returns right after the
        // launch and does not wait for it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> this.sheetState.hide(cont))
            .invokeOnCompletion(new CompletionCallback(this.onDone, 5));
        return Unit.INSTANCE;
    }
}
