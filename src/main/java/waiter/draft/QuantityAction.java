/*
 * Sets the quantity of the draft line with a given id and returns a new Draft with a new line
 * list. A quantity of 0 or below removes every line with that id. Values above 99 are capped at
 * 99, and other lines pass through unchanged.
 */
package waiter.draft;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityAction implements Function1<Draft, Draft> {
    public final int quantity;
    public final String id;

    public QuantityAction(String id, int quantity) {
        this.quantity = quantity;
        this.id = id;
    }

    @Override
    public final Draft invoke(Draft draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        Iterable iterable = draft.lines;
        int quantity = this.quantity;
        String lineId = this.id;
        // a quantity of zero or less removes the line
        if (quantity <= 0) {
            ArrayList arrayList = new ArrayList();
            for (Object line : iterable) {
                if (!Intrinsics.areEqual(((DraftLine) line).id, lineId)) {
                    arrayList.add(line);
                }
            }
            return Draft.copy(draft, arrayList, null, 2);
        }
        Iterable<DraftLine> lines = iterable;
        ArrayList updatedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (DraftLine draftLine : lines) {
            if (Intrinsics.areEqual(draftLine.id, lineId)) {
                // Example: 120 becomes 99, while 5 stays 5.
                if (quantity > 99) {
                    quantity = 99;
                }
                // Mask 95 takes the new quantity and keeps the line's comment.
                draftLine = DraftLine.copy(draftLine, quantity, null, 95);
            }
            updatedLines.add(draftLine);
        }
        return Draft.copy(draft, updatedLines, null, 2);
    }
}
