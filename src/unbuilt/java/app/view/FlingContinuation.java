/*
 * Suspension state for FlingAnimator.fling. o stores the resumed value and calls fling again with
 * 0.0f, passing this object as its last argument.
 */
package app.view;

import E1.c_2;

public final class FlingContinuation extends c_2 {
    public FlingAnimator L$0;
    public int label;
    public final FlingAnimator this$0;
    public Object value;

    public FlingContinuation(FlingAnimator $super, c_2 completion) {
        super(completion);
        this.this$0 = $super;
    }

    @Override
    public final Object o(Object result) {
        this.value = result;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fling(0.0f, this);
    }
}
