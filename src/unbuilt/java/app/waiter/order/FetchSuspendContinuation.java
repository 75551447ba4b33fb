/*
 * Holds the resume state of a suspended sendItems call, and re-enters that method with a null
 * first argument when o receives a result.
 */
package app.waiter.order;

public final class FetchSuspendContinuation extends E1.c_2 {
    public Object lastResult;
    public int label;
    public TableOrderViewModel owner;
    public final TableOrderViewModel viewModel;

    public FetchSuspendContinuation(TableOrderViewModel tableOrderViewModel, E1.c_2 completion) {
        super(completion);
        this.viewModel = tableOrderViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.lastResult = result;
        // The OR keeps the lower label bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.sendItems(null, this);
    }
}
