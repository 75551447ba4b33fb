/*
 * Continuation state for the suspending waitForPrintStatus call. When resumed, it stores the
 * incoming result and flags its label. It then calls waitForPrintStatus again with itself, so the
 * function continues from its saved point.
 */
package app.order.ui;

import app.printing.PrintingUiKt;
import continuations.ResumeHandle;
import app.ui.AppContainer;
import support.Callback;
import coroutine.internal.InterceptedContinuation;

public final class SuspendingContinuation extends InterceptedContinuation {
    public Object result;
    public int resumeLabel;
    public Callback callback;
    public AppContainer service;
    public long startTime;
    public String orderId;

    public SuspendingContinuation(ResumeHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.resumeLabel |= Integer.MIN_VALUE;
        return PrintingUiKt.waitForPrintStatus(null, null, 0L, this);
    }
}
