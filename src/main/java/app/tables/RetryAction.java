/*
 * Wraps a table refresh as a no-argument callback. Each call launches a fresh coroutine in the
 * given scope and returns at once, without waiting for the refresh to finish.
 */
package app.tables;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches refreshTables for viewModel in scope. Variant 0 passes mode 1 and every other variant
 * passes mode 2.
 */
public final class RetryAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final TablesViewModel viewModel;

    /**
     * The constructor takes scope, viewModel and variant in that order, which differs from the
     * field order. TablesErrorContent passes variant 1, which selects mode 2.
     */
    public RetryAction(CoroutineScope coroutineScope, TablesViewModel viewModel, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Each call starts its own coroutine, so two quick calls run two refreshes side by side.
        switch (this.variant) {
            case 0: {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, cont) -> StateRefreshCoroutineKt.refreshTables(this.viewModel, 1, cont));
                return Unit.INSTANCE;
            }
            default: {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (receiver, cont) -> StateRefreshCoroutineKt.refreshTables(this.viewModel, 2, cont));
                return Unit.INSTANCE;
            }
        }
    }
}
