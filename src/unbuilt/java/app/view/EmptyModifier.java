/*
 * Stateless singleton implementation of r_2: t returns 0, u applies the operation to the initial
 * value and this instance, and s, x and j pass this instance to t2.l_2 helpers.
 */
package app.view;

import W.r_2;

public final class EmptyModifier implements r_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final float t() {
        return 0.0f;
    }

    @Override
    public final C1.i_2 s(C1.h_2 key) {
        return t2.l_2.K(this, key);
    }

    @Override
    public final C1.i_2 x(C1.i_2 context) {
        return t2.l_2.M(this, context);
    }

    @Override
    public final Object u(Object initial, K1.e_2 operation) {
        return operation.h(initial, this);
    }

    @Override
    public final C1.g_2 j(C1.h_2 key) {
        return t2.l_2.w(this, key);
    }
}
