/*
 * Suspension state for ScrollCaptureCallbackImpl.capture, with int and object fields kept
 * alongside label and value. o stores the resumed value and calls capture again with null for its
 * two middle arguments and this object last.
 */
package app.view;

import E1.c_2;

public final class ScrollCaptureContinuation extends c_2 {
    public int I$0;
    public int I$1;
    public ScrollCaptureCallbackImpl L$0;
    public Object L$1;
    public Q0.i_2 L$2;
    public int label;
    public final ScrollCaptureCallbackImpl this$0;
    public Object value;

    public ScrollCaptureContinuation(ScrollCaptureCallbackImpl $super, c_2 completion) {
        super(completion);
        this.this$0 = $super;
    }

    @Override
    public final Object o(Object result) {
        this.value = result;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return ScrollCaptureCallbackImpl.capture(this.this$0, null, null, this);
    }
}
