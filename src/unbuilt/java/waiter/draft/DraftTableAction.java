package waiter.draft;

import app.ui.AppContainer;
import app.waiter.order.TableOrderViewModel;

import collections.IterableSizes;

import functions.NoArgFunction;
import functions.OneArgFunction;

import handler.HandlerDispatcher;
import handler.ScheduledTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jvm.Intrinsics;

import lang.Unit;

import ru.bravevio.waiter.core.network.OrderLine;
import ru.bravevio.waiter.core.network.TableInfo;

import app.sync.MutableState;
import app.sync.State;

import snapshot.DishCountMap;

import text.TextUtilsKt;

import viewmodel.ViewModelExtras;

/**
 * One class for several single-argument lambdas. kind picks the body, and capture1 and capture2
 * must have the types that case casts them to.
 */
public final class DraftTableAction implements OneArgFunction {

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
                ArrayList arrayList = new ArrayList(IterableSizes.collectionSizeOrDefault(iterable, 10));
                for (Object line : iterable) {
                    DraftLine draftLine = (DraftLine) line;
                    if (Intrinsics.areEqual(draftLine.id, lineId)) {
                        // Mask 63 keeps the line's quantity, so the 0 passed is ignored. The
                        // comment becomes its trimmed text: "  no onion " turns into "no onion",
                        // and a blank comment turns into "".
                        draftLine = DraftLine.copy(draftLine, 0, TextUtilsKt.trim(comment).toString(), 63);
                    }
                    arrayList.add(draftLine);
                }
                return Draft.copy(draft, arrayList, null, 2);
            }
            case 1: {
                NoArgFunction saver = (NoArgFunction) capture1;
                NoArgFunction saver2 = (NoArgFunction) capture2;

                Throwable it = (Throwable) obj;
                // Both savers run in order whatever throwable arrives; the throwable is not read.
                saver.invoke();
                saver2.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                DishCountMap countMap = (DishCountMap) capture1;
                OrderLine line = (OrderLine) capture2;

                Integer count = (Integer) obj;
                // A null count throws here, before the map is touched.
                count.intValue();
                countMap.put(line.id, count);
                return Unit.INSTANCE;
            }
            case 3: {
                TableInfo table = (TableInfo) capture1;
                State ordersState = (MutableState) capture2;

                String dishId = (String) obj;
                Intrinsics.checkNotNullParameter(dishId, "dishId");
                // A table with no draft counts as 0.
                Draft d = (Draft) ((Map) ordersState.getValue()).get(table.id);
                int i = 0;
                if (d != null) {
                    Iterable iterable = d.lines;
                    List result = null;
                    if (iterable != null) {
                        ArrayList arrayList = new ArrayList();
                        for (Object line : iterable) {
                            // Sums quantities across all lines of the dish, whatever their
                            // modifiers or comments: lines of 2 and 3 give 5.
                            if (Intrinsics.areEqual(((DraftLine) line).dishId, dishId)) {
                                arrayList.add(line);
                            }
                        }
                        result = arrayList;
                    }
                    if (result != null) {
                        Iterator it = result.iterator();
                        int total = 0;
                        while (it.hasNext()) {
                            total += ((DraftLine) it.next()).quantity;
                        }
                        i = total;
                    }
                }
                return Integer.valueOf(i);
            }
            case 4: {
                AppContainer container = (AppContainer) capture1;
                TableInfo table = (TableInfo) capture2;

                // The extras are only null-checked; the view model is built from the two captured
                // values.
                Intrinsics.checkNotNullParameter((ViewModelExtras) obj, "$this$viewModel");
                return new TableOrderViewModel(container, table);
            }
            default: {
                HandlerDispatcher dispatcher = (HandlerDispatcher) capture1;
                ScheduledTask task = (ScheduledTask) capture2;

                Throwable it = (Throwable) obj;
                // Removes the scheduled task from the handler so it does not run after this is
                // invoked.
                dispatcher.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
        }
    }
}
