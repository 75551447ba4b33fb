package app.ordering;

import K1.c_2;

import R1.j_2;

import java.util.Comparator;

/**
 * Lexicographic comparison: the first selector whose keys differ decides. All keys must be
 * Comparable, and if all are equal the result is 0.
 */
public final class CompositeComparator implements Comparator {
    public final c_2[] comparators;

    public CompositeComparator(c_2[] comparators2) {
        this.comparators = comparators2;
    }

    @Override
    public final int compare(Object a, Object b) {
        for (c_2 function : this.comparators) {
            int result = j_2.o((Comparable) function.j(a), (Comparable) function.j(b));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
