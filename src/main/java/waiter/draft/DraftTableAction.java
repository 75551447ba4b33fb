/*
 * Serves several small callbacks from one Function1 class, chosen by kind, with capture1 and
 * capture2 holding that callback's values. Kind 0 edits a draft line's comment. Kind 1 runs two
 * functions when given a Throwable. Kind 2 records a count in a snapshot map. Kind 3 counts how
 * many of a dish a table's draft holds, and any other kind builds a TableOrderViewModel. The casts
 * of the captures and the argument succeed only when kind is paired with the matching types.
 */
package waiter.draft;

import app.ui.AppContainer;
import app.waiter.order.TableOrderViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.bravevio.waiter.core.network.OrderLine;
import ru.bravevio.waiter.core.network.TableInfo;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.text.StringsKt;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DraftTableAction implements Function1 {

    /**
     * Selects the branch in invoke and so decides how capture1, capture2 and the argument are
     * cast.
     */
    public final int kind;
    public final Object capture1;
    public final Object capture2;


    public DraftTableAction(Object capture1, int kind, Object capture2) {
        this.kind = kind;
        this.capture1 = capture1;
        this.capture2 = capture2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                String lineId = (String) capture1;
                String comment = (String) capture2;

                Draft draft = (Draft) obj;
                Intrinsics.checkNotNullParameter(draft, "draft");


                Iterable iterable = draft.lines;
                ArrayList updatedLines = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object line : iterable) {
                    DraftLine draftLine = (DraftLine) line;
                    if (Intrinsics.areEqual(draftLine.id, lineId)) {
                        // Mask 63 sets bit 0x20, so the 0 passed as quantity is ignored and the
                        // line keeps its quantity; the comment is trimmed, so "  no ice " is
                        // stored as "no ice".
                        draftLine = DraftLine.copy(draftLine, 0, StringsKt.trim((CharSequence) comment).toString(), 63);
                    }
                    updatedLines.add(draftLine);
                }
                // Lines with other ids pass through unchanged; if no id matches, the new list has
                // the same content.
                return Draft.copy(draft, updatedLines, null, 2);
            }
            case 1: {
                Function0 saver = (Function0) capture1;
                Function0 saver2 = (Function0) capture2;

                Throwable it = (Throwable) obj;
                // The Throwable is not read; capture1 runs before capture2.
                saver.invoke();
                saver2.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                SnapshotStateMap countMap = (SnapshotStateMap) capture1;
                OrderLine line = (OrderLine) capture2;

                Integer count = (Integer) obj;
                // Unboxing makes a null count fail before anything is stored.
                count.intValue();
                countMap.put(line.id, count);
                return Unit.INSTANCE;
            }
            case 3: {
                TableInfo table = (TableInfo) capture1;
                State draftsState = (MutableState) capture2;

                String dishId = (String) obj;
                Intrinsics.checkNotNullParameter(dishId, "dishId");
                // The draft is looked up by the table's id; if there is no draft, the result is 0.
                Draft draft = (Draft) ((Map) draftsState.getValue()).get(table.id);
                int count = 0;
                if (draft != null) {
                    Iterable iterable = draft.lines;
                    List result = null;
                    if (iterable != null) {
                        ArrayList arrayList = new ArrayList();
                        for (Object line : iterable) {
                            if (Intrinsics.areEqual(((DraftLine) line).dishId, dishId)) {
                                arrayList.add(line);
                            }
                        }
                        result = arrayList;
                    }
                    // Every line with the dish counts, whatever its modifiers or comment: lines of
                    // 2 and 3 for the same dish give 5.
                    if (result != null) {
                        Iterator it = result.iterator();
                        int total = 0;
                        while (it.hasNext()) {
                            total += ((DraftLine) it.next()).quantity;
                        }
                        count = total;
                    }
                }
                return Integer.valueOf(count);
            }
            default: {
                AppContainer container = (AppContainer) capture1;
                TableInfo table = (TableInfo) capture2;

                // The CreationExtras argument is only null-checked; the view model is built from
                // the two captures.
                Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$viewModel");
                return new TableOrderViewModel(container, table);
            }
        }
    }
}
