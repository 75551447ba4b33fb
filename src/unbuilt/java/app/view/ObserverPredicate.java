/*
 * Function that appends each ScrollLayoutEntry it receives to a shared M.d_2 list through b and
 * always returns Unit. ScrollCaptureController passes one to a.a_2.n0 to gather entries before
 * sorting them.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import L1.f_2;
import L1.u_2;
import L1.v_2;

import java.io.Serializable;


public final class ObserverPredicate implements Function1, f_2, Serializable {
    public final M.d_2 entries;

    public ObserverPredicate(M.d_2 entries) {
        this.entries = entries;
    }

    @Override
    public final int c() {
        return 1;
    }

    /**
     * Two instances are equal when they wrap equal entries lists, and hashCode starts from
     * entries.hashCode to stay consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ObserverPredicate) {
            ObserverPredicate predicate = (ObserverPredicate) other;
            if (this.entries.equals(predicate.entries) && M.d_2.class.equals(M.d_2.class)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the receiver and its class with fixed constants.
        int i = this.entries.hashCode() * 31;
        return (((((M.d_2.class.hashCode() + i) * 31 + 96417) * 31 + 1636195860) * 31 + 1237) * 31 + 1) * 31 + 4;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a ScrollLayoutEntry.
        ScrollLayoutEntry scrollLayoutEntry = (ScrollLayoutEntry) obj;
        this.entries.b(scrollLayoutEntry);
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        u_2.a.getClass();
        return v_2.a(this);
    }
}
