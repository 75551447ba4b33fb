/*
 * Immutable value for one line of a draft order: the dish, a per-unit price, the modifiers, a
 * quantity and a comment, identified by its own id. copy is how edits are made: it can replace
 * only quantity and comment and keeps the other five fields. equals, hashCode and toString cover
 * all seven fields, so two lines with the same dish but different ids are unequal.
 */
package waiter.draft;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.waiter.core.network.MenuModifier;

public final class DraftLine {
    public final String id;
    public final String dishId;
    public final String dishName;
    /**
     * Per-unit price; when AddDishAction builds the line, it already includes the modifier prices,
     * and it is not multiplied by quantity here.
     */
    public final long unitPrice;
    public final List<MenuModifier> modifiers;
    public final int quantity;
    public final String comment;

    /**
     * Quantity is not range-checked here; the callers apply their own limits.
     */
    public DraftLine(String id, String dishId, String dishName, long unitPrice, List modifiers, int quantity, String comment) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(dishId, "dishId");
        Intrinsics.checkNotNullParameter(dishName, "name");
        Intrinsics.checkNotNullParameter(modifiers, "modifiers");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.dishId = dishId;
        this.dishName = dishName;
        this.unitPrice = unitPrice;
        this.modifiers = modifiers;
        this.quantity = quantity;
        this.comment = comment;
    }

    // bit 0x20 of mask keeps the current quantity, bit 0x40 keeps the current comment
    public static DraftLine copy(DraftLine draftLine, int newQuantity, String newComment, int mask) {
        // Example: mask 95 has 0x40 set and 0x20 clear, so it takes newQuantity and keeps the
        // comment; mask 63 has 0x20 set and 0x40 clear, so it keeps the quantity and takes
        // newComment. No other mask bits are read.
        String id = draftLine.id;
        String dishId = draftLine.dishId;
        String dishName = draftLine.dishName;
        long unitPrice = draftLine.unitPrice;
        List modifiers = draftLine.modifiers;
        if ((mask & 32) != 0) {
            newQuantity = draftLine.quantity;
        }
        int quantity = newQuantity;
        if ((mask & 64) != 0) {
            newComment = draftLine.comment;
        }
        String comment = newComment;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(dishId, "dishId");
        Intrinsics.checkNotNullParameter(dishName, "name");
        Intrinsics.checkNotNullParameter(modifiers, "modifiers");
        // If bit 0x40 is clear and newComment is null, this check fails.
        Intrinsics.checkNotNullParameter(comment, "comment");
        return new DraftLine(id, dishId, dishName, unitPrice, modifiers, quantity, comment);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraftLine)) {
            return false;
        }
        DraftLine draftLine = (DraftLine) obj;
        if (!Intrinsics.areEqual(this.id, draftLine.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dishId, draftLine.dishId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dishName, draftLine.dishName)) {
            return false;
        }
        if (this.unitPrice != draftLine.unitPrice) {
            return false;
        }
        // Modifier lists compare in order, unlike the set comparison AddDishAction uses to find a
        // matching line.
        if (!Intrinsics.areEqual(this.modifiers, draftLine.modifiers)) {
            return false;
        }
        if (this.quantity != draftLine.quantity) {
            return false;
        }
        return Intrinsics.areEqual(this.comment, draftLine.comment);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields that equals compares, so equal lines hash
        // equally.
        int fieldsHash = (((this.id.hashCode() * 31 + this.dishId.hashCode()) * 31 + this.dishName.hashCode()) * 31 + Long.hashCode(this.unitPrice)) * 31;
        int modifiersHash = (this.modifiers.hashCode() + fieldsHash) * 31;
        int quantityHash = (modifiersHash + Integer.hashCode(this.quantity)) * 31;
        return this.comment.hashCode() + quantityHash;
    }

    @Override
    public final String toString() {
        return "DraftLine(id=" + this.id + ", dishId=" + this.dishId + ", name=" + this.dishName + ", unitPrice=" + this.unitPrice + ", modifiers=" + this.modifiers + ", quantity=" + this.quantity + ", comment=" + this.comment + ")";
    }
}
