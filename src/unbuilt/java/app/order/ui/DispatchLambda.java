/*
 * A two-argument function whose behaviour is chosen by variant. Values 0 to 4 each redraw one
 * composable (QR code screen, order details, toolbar, toast item, auth screen) from the stored
 * payload. In those cases the incoming change flags are read and discarded, and fixed flags are
 * passed instead. Every other value, including the 5 set by the collector constructor, runs a fold
 * step over coroutine context elements. That step checks that a flow emission comes from the
 * collecting coroutine and returns a running count. Only the fold branch returns something other
 * than Unit.
 */
package app.order.ui;

import app.format.LogItem;
import app.printing.PrintingUiKt;
import app.ui2.WaiterComposables;
import auth.AuthSession;
import context.ContextElement;
import context.ContextKey;
import flowimpl.CheckedCollector;
import functions.TwoArgFunction;
import jobs.JobCore;
import jobs.JobHandle;
import jobs.JobKeys;
import jobs.ParentLink;
import lambdas.SwipeState;
import login.AuthScreens;
import results.UnitResult;
import ru.bravevio.waiter.core.network.WaiterOrder;
import runtime.ComposeOps;
import runtime.UiComposer;
import scope.ScopedCoroutine;

public final class DispatchLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke. It must match the payload's type, because each case casts
     * payload without checking.
     */
    public final int variant;
    public final Object payload;

    /**
     * Fixes the variant at 5, which routes to the fold branch and makes payload the collector.
     */
    public DispatchLambda(CheckedCollector collector) {
        this.variant = 5;
        this.payload = collector;
    }

    public DispatchLambda(Object payload, int changed, int variant) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String qrUrl = (String) this.payload;
                UiComposer composer = (UiComposer) obj;
                ((Number) obj2).intValue();
                PaymentScreensKt.QrCodeScreen(qrUrl, composer, ComposeOps.changedFlags(1));
                break;
            case 1:
                WaiterOrder order = (WaiterOrder) this.payload;
                UiComposer composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                PaymentScreensKt.OrderDetails(order, composer2, ComposeOps.changedFlags(1));
                break;
            case 2:
                SwipeState swipeState = (SwipeState) this.payload;
                UiComposer composer3 = (UiComposer) obj;
                ((Number) obj2).intValue();
                // The toolbar is the one composable case that is passed changedFlags(7) instead of
                // 1.
                PrintingUiKt.Toolbar(swipeState, composer3, ComposeOps.changedFlags(7));
                break;
            case 3:
                LogItem logItem = (LogItem) this.payload;
                UiComposer composer4 = (UiComposer) obj;
                ((Number) obj2).intValue();
                WaiterComposables.ToastItem(logItem, composer4, ComposeOps.changedFlags(1));
                break;
            case 4:
                AuthSession authSession = (AuthSession) this.payload;
                UiComposer composer5 = (UiComposer) obj;
                ((Number) obj2).intValue();
                AuthScreens.AuthScreen(authSession, composer5, ComposeOps.changedFlags(1));
                break;
            default:
                // Counts context elements and verifies that emissions come from the collecting coroutine
                CheckedCollector collector = (CheckedCollector) this.payload;
                // count is the fold accumulator and element is the context element being visited.
                // The collector's own context is searched for an element with the same key.
                int count = (Integer) obj;
                ContextElement element = (ContextElement) obj2;
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.collectContext.lookup(key);
                // For the job element, the emitting job is walked upward through ScopedCoroutine
                // parents. The walk stops on reaching the collector's job, a job that is not a
                // ScopedCoroutine, or null.
                if (key == JobKeys.JOB) {
                    JobHandle parentNode = (JobHandle) collectElement;
                    JobHandle childNode = (JobHandle) element;
                    while (true) {
                        JobHandle next = null;
                        if (childNode == null) {
                            childNode = null;
                            break;
                        }
                        if (childNode == parentNode || !(childNode instanceof ScopedCoroutine)) {
                            break;
                        }
                        ScopedCoroutine scopedCoroutine = (ScopedCoroutine) childNode;
                        // The parent is read through the PARENT_HANDLE field. A missing handle
                        // ends the walk with null.
                        ParentLink handle = (ParentLink) JobCore.PARENT_HANDLE.get(scopedCoroutine);
                        if (handle != null) {
                            next = handle.getParent();
                        }
                        childNode = next;
                    }
                    // If the walk did not end on the collector's job, the emission came from a
                    // different coroutine and an exception is thrown. When neither context has a
                    // job, both sides are null and the check passes.
                    if (childNode != parentNode) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + childNode + ", expected child of " + parentNode + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A job adds to the count only when the collector's context has one.
                    if (parentNode != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other mismatching element sets the count to Integer.MIN_VALUE. Adding a
                    // few later increments keeps it negative (for example, MIN_VALUE + 3), so a
                    // mismatch cannot look like a valid count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                // Returns the boxed count instead of Unit, which makes this invoke usable as a
                // fold step.
                return count;
        }
        return UnitResult.INSTANCE;
    }
}
