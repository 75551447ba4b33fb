/*
 * Computes one of several results chosen by an integer selector. Selectors 0 and 1 negate an
 * Integer and divide by 4, selector 2 null-checks its argument under the label
 * "$this$AnimatedContent", selectors 3 to 6 use the label "$this$NavHost", and any other selector
 * returns its input unchanged. Selectors 3 to 6 wrap further instances of this class inside the
 * values they build.
 */
package ru.bravevio.waiter.ui;

import F.n_2;

import kotlin.jvm.internal.Intrinsics;

import k.E;
import k.J_2;
import k.P_2;
import k.S_2;
import k.p;

import l.s0;

public final class NavTransitions implements kotlin.jvm.functions.Function1 {

    public NavTransitions(int selectorId) {
        this.selector = selectorId;
    }

    public final int selector;

    @Override
    public final Object invoke(Object information) {
        int select = this.selector;
        if (select == 0) {
            // Unary minus applies before the division, which truncates toward zero: 400 gives -100
            // and 401 also gives -100.
            return -((Integer) information).intValue() / 4;
        } else if (select == 1) {
            return -((Integer) information).intValue() / 4;
        } else if (select == 2) {
            Intrinsics.checkNotNullParameter((p) information, "$this$AnimatedContent");
            return g2.a_2.g0(
                    E.a(l.e_2.l(180, 0, null, 6), 2),
                    E.b(l.e_2.l(180, 0, null, 6), 2)
            );
        } else if (select == 3) {
            Intrinsics.checkNotNullParameter((p) information, "$this$NavHost");
            s0 animationSpec = l.e_2.l(280, 0, null, 6);
            // Selector 7 falls to the last branch and returns its input unchanged, unlike selector
            // 5, which wraps selector 1 and so quarters and negates the value.
            NavTransitions offset = new NavTransitions(7);
            n_2 defaultValue = E.a;
            U.b_2 offsetFunction = new U.b_2(1, offset);
            return new J_2(new S_2(null, new P_2(offsetFunction, animationSpec), null, null, null, 61))
                    .a(E.a(l.e_2.l(280, 0, null, 6), 2));
        } else if (select == 4) {
            Intrinsics.checkNotNullParameter((p) information, "$this$NavHost");
            // Selector 4 pairs the same 280 value with selector 0, the negated quarter, where
            // selector 6 uses selector 7, the unchanged value.
            return E.c(l.e_2.l(280, 0, null, 6), new NavTransitions(0))
                    .a(E.b(l.e_2.l(280, 0, null, 6), 2));
        } else if (select == 5) {
            Intrinsics.checkNotNullParameter((p) information, "$this$NavHost");
            s0 animationSpec = l.e_2.l(280, 0, null, 6);
            NavTransitions offset = new NavTransitions(1);
            n_2 defaultValue = E.a;
            U.b_2 offsetFunction = new U.b_2(1, offset);
            return new J_2(new S_2(null, new P_2(offsetFunction, animationSpec), null, null, null, 61))
                    .a(E.a(l.e_2.l(280, 0, null, 6), 2));
        } else if (select == 6) {
            Intrinsics.checkNotNullParameter((p) information, "$this$NavHost");
            return E.c(l.e_2.l(280, 0, null, 6), new NavTransitions(7))
                    .a(E.b(l.e_2.l(280, 0, null, 6), 2));
        } else {
            return information;
        }
    }
}
