/*
 * Compares two objects by each selector in order, and the first selector whose values j_2.o finds
 * unequal decides. Objects equal under every selector compare as 0, and with no selectors any two
 * objects compare as 0.
 */
package app.ordering;

import kotlin.jvm.functions.Function1;

import R1.j_2;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    public final Function1[] selectors;

    public CompositeComparator(Function1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object a, Object b) {
        for (Function1 selector : this.selectors) {
            int result = j_2.o((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
