package app.view;

import app.ordering.CompositeComparator;

import K.U_2;
import K.h0_2;

import U1.x_2;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import d0.I_2;

import java.util.function.Consumer;

import t0.T_2;

import v0.a0_2;

/**
 * Finds the scrollable entry that should be captured and hands one ScrollCaptureTarget to the
 * consumer, or nothing.
 */
public final class ScrollCaptureController {
    public final h0_2 scrollCaptureState = K.d_2.I(Boolean.FALSE, U_2.i);

    public final void requestScrollCapture(View view, C0.n_2 root, C1.i_2 context, Consumer<ScrollCaptureTarget> callback) {
        Consumer<ScrollCaptureTarget> consumer = callback;
        // Starts with room for 16 entries.
        M.d_2 scrollableNodes = new M.d_2(new ScrollLayoutEntry[16]);
        a.a_2.n0(root.a(), 0, new ObserverPredicate(scrollableNodes));
        K1.c_2[] selectors = {SelectorFunction.KIND_ONE, SelectorFunction.KIND_TWO};
        // Entries are ordered by priority, with ties broken by position.a().
        scrollableNodes.p(new CompositeComparator(selectors));
        // The last entry after sorting is the capture target.
        Object last;
        // With no scrollable entries, the consumer is never called.
        if (scrollableNodes.k()) {
            last = null;
        } else {
            int lastIndex = scrollableNodes.f - 1;
            last = scrollableNodes.d[lastIndex];
        }
        ScrollLayoutEntry target = (ScrollLayoutEntry) last;
        if (target != null) {
            Q0.i_2 vec2 = target.position;
            Z1.c_2 $this$launch$iv = x_2.a(context);
            ScrollCaptureCallbackImpl callback2 = new ScrollCaptureCallbackImpl(target.node, vec2, $this$launch$iv, this);
            a0_2 targetNode = target.scrollable;
            c0.d_2 grid = T_2.e(targetNode).n(targetNode, true);
            long value$iv = t2.l_2.d(vec2.a, vec2.b);
            // Math.round rounds halves up, so a bound of 2.5 becomes 3.
            int left = Math.round(grid.a);
            int top = Math.round(grid.b);
            int right = Math.round(grid.c);
            int bottom = Math.round(grid.d);
            // x is taken from the high 32 bits and y from the low 32. For example,
            // 0x0000000300000005 gives Point(3, 5).
            Point point = new Point((int) (value$iv >> 32), (int) (value$iv & 4294967295L));
            ScrollCaptureTarget $this$accept$iv = ViewUtils.createScrollCaptureTarget(view, new Rect(left, top, right, bottom), point, callback2);
            $this$accept$iv.setScrollBounds(I_2.r(vec2));
            consumer.accept($this$accept$iv);
        }
    }
}
