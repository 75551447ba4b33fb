/*
 * Runs when the remove button is tapped. It trims the comment text and returns without doing
 * anything if the result is empty or a submit is already running. Otherwise it sets isSubmitting
 * and picks the payer id only for a write-off. It then launches RemoveItemsCoroutine in the given
 * scope, passing the captured objects and callbacks. The coroutine also gets the reasonState and
 * isSubmitting holders themselves, not their current values.
 */
package app.order.ui;

import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.ui.AppContainer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

/**
 * The MutableState fields hold state holders rather than values, so invoke reads whatever the
 * text, reason and payer are at tap time.
 */
public final class SubmitAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState textState;
    public final MutableState isSubmitting;
    public final MutableState reasonState;
    public final MutableState payerState;
    public final RemovalTarget order;
    public final AppContainer container;
    public final String requestId;
    public final SheetState sheetState;
    public final Function0 onClose;
    public final Function0 onChanged;
    public final SnapshotStateMap dishCounts;

    public SubmitAction(CoroutineScope scope, MutableState textState, MutableState isSubmitting, MutableState reasonState, MutableState payerState, RemovalTarget order, AppContainer container, String requestId, SheetState sheetState, Function0 onClose, Function0 onChanged, SnapshotStateMap dishCounts) {
        this.scope = scope;
        this.textState = textState;
        this.isSubmitting = isSubmitting;
        this.reasonState = reasonState;
        this.payerState = payerState;
        this.order = order;
        this.container = container;
        this.requestId = requestId;
        this.sheetState = sheetState;
        this.onClose = onClose;
        this.onChanged = onChanged;
        this.dishCounts = dishCounts;
    }

    @Override
    public final Object invoke() {
        // Trimming makes a whitespace-only comment count as empty. For example, "  ok " becomes
        // "ok", and that trimmed text is what gets sent.
        String comment = StringsKt.trim((CharSequence) (String) textState.getValue()).toString();
        if (comment.length() != 0) {
            // Ignores repeated taps while a request is already running.
            if (!(Boolean) isSubmitting.getValue()) {
                // This is set before the launch, so a second tap arriving while the coroutine runs
                // sees true and falls through the check above.
                isSubmitting.setValue(true);
                // A payer id is sent only for a write-off. In that case payerState must
                // hold an option, or reading its id throws.
                String writeOffPayer = (Option) reasonState.getValue() == Option.WriteOff ? ((WriteOffType) payerState.getValue()).id : null;
                // The coroutine runs with the scope's own context and starts with default
                // scheduling.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveItemsCoroutine(order, container, writeOffPayer, comment, requestId, sheetState, onClose, onChanged, dishCounts, reasonState, isSubmitting));
            }
        }
        // Unit is returned on every path, including the ignored ones.
        return Unit.INSTANCE;
    }
}
