/*
 * Adds a menu dish with its chosen modifiers, quantity and comment to a draft order, returning a
 * new Draft. invoke first scans the draft's lines for one with the same dish, the same modifier
 * ids and the same comment. If one is found, that line's quantity grows. Otherwise a new DraftLine
 * is appended, with a random UUID id and a unit price summed from the dish and its modifiers. Both
 * paths build a new line list for Draft.copy rather than altering draft.lines.
 */
package waiter.draft;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.MenuModifier;

public final class AddDishAction implements Function1<Draft, Draft> {
    public final MenuDish dish;
    public final List modifiers;
    public final int quantity;
    public final String comment;

    public AddDishAction(MenuDish menuDish, List modifiers, int quantity, String comment) {
        this.dish = menuDish;
        this.modifiers = modifiers;
        this.quantity = quantity;
        this.comment = comment;
    }

    @Override
    public final Draft invoke(Draft draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        List list = draft.lines;
        Iterator lineIterator = list.iterator();
        int matchIndex = 0;
        // index of a line with the same dish, the same set of modifiers and the same comment, or -1
        while (true) {
            if (!lineIterator.hasNext()) {
                matchIndex = -1;
                break;
            }
            DraftLine draftLine = (DraftLine) lineIterator.next();
            String dishId = this.dish.id;
            List modifiers = this.modifiers;
            String comment = this.comment;
            draftLine.getClass();
            Intrinsics.checkNotNullParameter(dishId, "dishId");
            Intrinsics.checkNotNullParameter(modifiers, "modifiers");
            Intrinsics.checkNotNullParameter(comment, "comment");
            if (Intrinsics.areEqual(draftLine.dishId, dishId)) {
                Iterable iterable = draftLine.modifiers;
                ArrayList lineModifierIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator lineModifiers = iterable.iterator();
                while (lineModifiers.hasNext()) {
                    lineModifierIds.add(((MenuModifier) lineModifiers.next()).id);
                }
                // Comparing sets ignores order and repeats, so a line with modifiers [cheese,
                // bacon] matches a request for [bacon, cheese, cheese].
                Set lineModifierSet = CollectionsKt.toSet(lineModifierIds);
                ArrayList newModifierIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(modifiers, 10));
                Iterator newModifiers = modifiers.iterator();
                while (newModifiers.hasNext()) {
                    newModifierIds.add(((MenuModifier) newModifiers.next()).id);
                }
                // The comment must match exactly, so a request that differs only in spacing or
                // case starts a separate line.
                if (lineModifierSet.equals(CollectionsKt.toSet(newModifierIds)) && Intrinsics.areEqual(draftLine.comment, comment)) {
                    break;
                }
            }
            // matchIndex counts the lines already passed, so on break it holds the matching line's
            // position.
            matchIndex++;
        }
        int added = this.quantity;
        if (matchIndex < 0) {
            String id = UUID.randomUUID().toString();
            MenuDish menuDish = this.dish;
            String dishId = menuDish.id;
            String dishName = menuDish.name;
            long basePrice = menuDish.price;
            // Unit price is the dish price plus each modifier's price: a 300 dish with modifiers
            // of 50 and 20 gives 370.
            Iterator modifierIterator = this.modifiers.iterator();
            long modifiersPrice = 0;
            while (modifierIterator.hasNext()) {
                modifiersPrice += ((MenuModifier) modifierIterator.next()).price;
            }
            // coerceIn lifts a zero or negative quantity to 1 and caps large ones at 99, and plus
            // returns a new list with the line at the end.
            return Draft.copy(draft, CollectionsKt.plus(list, new DraftLine(id, dishId, dishName, basePrice + modifiersPrice, this.modifiers, RangesKt.coerceIn(added, 1, 99), this.comment)), null, 2);
        }
        Iterable<DraftLine> lines = list;
        ArrayList updatedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
        int index = 0;
        for (DraftLine line : lines) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (index == matchIndex) {
                // Only an upper cap applies on this path: a line at 98 plus 3 becomes 99.
                int total = line.quantity + added;
                if (total > 99) {
                    total = 99;
                }
                // Mask 95 clears bit 0x20 and sets 0x40, so the line takes the new total and keeps
                // its comment.
                line = DraftLine.copy(line, total, null, 95);
            }
            updatedLines.add(line);
            index = nextIndex;
        }
        return Draft.copy(draft, updatedLines, null, 2);
    }
}
