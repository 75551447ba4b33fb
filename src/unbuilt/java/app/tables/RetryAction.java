package app.tables;

import jobs.Jobs;

import base.Unit;

import coroutines.CoroutineScope;

import functions.NoArgFunction;

/**
 * Launches a StateRefreshCoroutine in the given scope. repository holds that scope and scope holds
 * the view model. Variant 0 passes mode 1 and every other variant passes mode 2.
 */
public final class RetryAction implements NoArgFunction {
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
                StateRefreshCoroutine task = new StateRefreshCoroutine(this.scope, null, 1);
                Jobs.launch(this.repository, null, task, 3);
                return Unit.INSTANCE;
            }
            // Covers variant 1, which the error panel's retry button uses.
            default: {
                StateRefreshCoroutine task = new StateRefreshCoroutine(this.scope, null, 2);
                Jobs.launch(this.repository, null, task, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
