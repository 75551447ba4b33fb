/*
 * Holds the resume state of a suspended fetchTableOrder call, and re-enters that method with
 * itself when o receives a result.
 */
package app.waiter.order;

public final class EmitSuspendContinuation extends E1.c_2 {
    public Object lastResult;
    public int label;
    public TableOrderViewModel owner;
    public final TableOrderViewModel viewModel;

    public EmitSuspendContinuation(TableOrderViewModel tableOrderViewModel, E1.c_2 completion) {
        super(completion);
        this.viewModel = tableOrderViewModel;
    }

    @Override
    public final Object o(Object result) {
        this.lastResult = result;
        // The OR keeps the lower label bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchTableOrder(false, false, this);
    }
}
