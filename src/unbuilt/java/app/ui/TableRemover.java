/*
 * Under the lock on o_2.b, rebuilds the list in o_2.g without its first element that equals
 * target, and then replaces the reference rather than mutating the old list. Later duplicates are
 * kept: [a, t, b, t] becomes [a, b, t]. With no match, a copy with the same contents is stored.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import U.o_2;

public final class TableRemover {

    public final Object target;

    public TableRemover(Object target) {
        this.target = target;
    }

    public void removeFirstMatch() {
        // The cast happens before the lock is taken, so a target that is not a K1.e_2 fails
        // without touching o_2.g.
        K1.e_2 target = (K1.e_2) this.target;
        synchronized (o_2.b) {
            var items = o_2.g;
            Intrinsics.checkNotNullParameter(items, "<this>");
            var result = new java.util.ArrayList(
                kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) items, 10)
            );
            boolean removed = false;
            for (Object item : (Iterable) items) {
                boolean keep = true;
                // The removed flag stops matching after the first hit, so only one occurrence is
                // dropped even when several elements are equal to target.
                if (!removed && Intrinsics.areEqual(item, target)) {
                    removed = true;
                    keep = false;
                }
                if (keep) result.add(item);
            }
            o_2.g = result;
        }
    }
}
