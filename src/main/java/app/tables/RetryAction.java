package app.tables;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches refreshTables in the given scope. repository holds that scope and scope holds
 * the view model. Variant 0 passes mode 1 and every other variant passes mode 2.
 */
public final class RetryAction implements Function0 {
    public final int variant;
    public final CoroutineScope repository;
    public final TablesViewModel scope;

    public RetryAction(CoroutineScope coroutineScope, TablesViewModel viewModel, int variant) {
        this.variant = variant;
        this.repository = coroutineScope;
        this.scope = viewModel;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0: {
                BuildersKt.launch(this.repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, cont) -> StateRefreshCoroutineKt.refreshTables(this.scope, 1, cont));
                return Unit.INSTANCE;
            }
            // Covers variant 1, which the error panel's retry button uses.
            default: {
                BuildersKt.launch(this.repository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, cont) -> StateRefreshCoroutineKt.refreshTables(this.scope, 2, cont));
                return Unit.INSTANCE;
            }
        }
    }
}
