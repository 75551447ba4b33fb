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
 * Tap handler for removing order items. It starts at most one request at a time.
 */
public final class SubmitAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState textState;
    public final MutableState isSubmitting;
    public final MutableState writeOffState;
    public final MutableState selectedOptionState;
    public final OrderTarget2 orderStore;
    public final AppContainer orderService;
    public final String orderId;
    public final SheetState snackbarHostState;
    public final Function0 onSuccess;
    public final Function0 onComplete;
    public final SnapshotStateMap navigationTarget;

    public SubmitAction(CoroutineScope scope, MutableState textState, MutableState isSubmitting, MutableState writeOffState, MutableState selectedOptionState, OrderTarget2 orderStore, AppContainer orderService, String orderId, SheetState snackbarHostState, Function0 onSuccess, Function0 onComplete, SnapshotStateMap navigationTarget) {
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
        String string = StringsKt.trim((CharSequence) (String) textState.getValue()).toString();
        if (string.length() != 0) {
            // Ignores repeated taps while a request is already running.
            if (!(Boolean) isSubmitting.getValue()) {
                // The flag is set before launching, so a tap that arrives meanwhile sees it and is
                // ignored.
                isSubmitting.setValue(true);
                // A reason id is sent only for a write-off. In that case selectedOptionState must
                // hold an option, or reading its id throws.
                String reasonId = (Option) writeOffState.getValue() == Option.WriteOff ? ((WriteOffType) selectedOptionState.getValue()).id : null;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveItemsCoroutine(orderStore, orderService, reasonId, string, orderId, snackbarHostState, onSuccess, onComplete, navigationTarget, writeOffState, isSubmitting));
            }
        }
        return Unit.INSTANCE;
    }
}
