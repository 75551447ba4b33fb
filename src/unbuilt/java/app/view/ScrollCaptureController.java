/*
 * Builds an Android ScrollCaptureTarget for one scrollable entry under a root node.
 * requestScrollCapture gathers entries into a list, sorts them by priority and then position, and
 * takes the last one. It wraps that entry's node and position, a coroutine scope from the given
 * context and this controller in a ScrollCaptureCallbackImpl.
 */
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

public final class ScrollCaptureController {
    public final h0_2 scrollCaptureState = K.d_2.I(Boolean.FALSE, U_2.i);

    public final void requestScrollCapture(View view, C0.n_2 root, C1.i_2 context, Consumer<ScrollCaptureTarget> callback) {
        M.d_2 scrollableNodes = new M.d_2(new ScrollLayoutEntry[16]);
        a.a_2.n0(root.a(), 0, new ObserverPredicate(scrollableNodes));
        kotlin.jvm.functions.Function1[] selectors = {SelectorFunction.PRIORITY, SelectorFunction.POSITION};
        scrollableNodes.p(new CompositeComparator(selectors));
        // The last entry after sorting is the capture target.
        Object last;
        // When k() reports true, no target is chosen and callback is never called.
        if (scrollableNodes.k()) {
            last = null;
        } else {
            int lastIndex = scrollableNodes.f - 1;
            last = scrollableNodes.d[lastIndex];
        }
        ScrollLayoutEntry target = (ScrollLayoutEntry) last;
        if (target != null) {
            Q0.i_2 position = target.position;
            kotlinx.coroutines.CoroutineScope coroutineScope = x_2.a(context);
            ScrollCaptureCallbackImpl captureCallback = new ScrollCaptureCallbackImpl(target.node, position, coroutineScope, this);
            a0_2 targetNode = target.scrollable;
            c0.d_2 bounds = T_2.e(targetNode).n(targetNode, true);
            // positionInWindow is unpacked with the high 32 bits as x and the low 32 bits as y, so
            // 0x0000000A00000014 becomes the point (10, 20).
            long positionInWindow = t2.l_2.d(position.a, position.b);
            // Bounds are rounded to the nearest pixel, so 10.5 becomes 11 and 10.4 becomes 10.
            int left = Math.round(bounds.a);
            int top = Math.round(bounds.b);
            int right = Math.round(bounds.c);
            int bottom = Math.round(bounds.d);
            Point point = new Point((int) (positionInWindow >> 32), (int) (positionInWindow & 4294967295L));
            ScrollCaptureTarget scrollCaptureTarget = ViewUtils.createScrollCaptureTarget(view, new Rect(left, top, right, bottom), point, captureCallback);
            scrollCaptureTarget.setScrollBounds(I_2.r(position));
            callback.accept(scrollCaptureTarget);
        }
    }
}
