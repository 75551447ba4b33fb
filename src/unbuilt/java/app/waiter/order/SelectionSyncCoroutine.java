/*
 * Implements a coroutine body with three modes chosen by the constructor, each storing its inputs
 * in `primary`, `subject` and `secondary`. `invoke` builds a fresh copy through `l` with the given
 * completion, then runs that copy's `o` with `Unit`, so each run works on a new instance. Mode 0
 * checks an order's selected-line set and select-all flag against the order's current line ids.
 * Mode 1 passes entries from a state set to its owner's `b().b(...)` unless they are already
 * listed or excluded. Mode 2 makes two `U1.x_2.o` calls on the scope given to `invoke`.
 */
package app.waiter.order;

import androidx.compose.runtime.MutableState;

import app.ui2.WaiterUiHelpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import q1.Q_2;

import ru.bravevio.waiter.core.network.OrderLine;
import ru.bravevio.waiter.core.network.WaiterOrder;

import x.P_2;

public final class SelectionSyncCoroutine extends E1.j_2 implements Function2 {

    // selects which of the coroutine bodies below this instance runs
    public final int mode;

    /**
     * Holds the selected-items holder in mode 0, a set holder in mode 1 and a `p0.y_2` in mode 2.
     */
    public final Object primary;

    /**
     * Not final because the mode-2 copy made in `l` sets it to the scope passed as `value`. It
     * holds the order in mode 0 and an `r1.n_2` in mode 1.
     */
    public Object subject;

    /**
     * Holds the select-all flag holder in mode 0, the excluded collection in mode 1 and a `P_2` in
     * mode 2.
     */
    public final Object secondary;

    public SelectionSyncCoroutine(MutableState primary, r1.n_2 subject, U.s_2 secondary, C1.d_2 completion) {
        super(2, completion);
        this.mode = 1;
        this.primary = primary;
        this.subject = subject;
        this.secondary = secondary;
    }

    /**
     * Leaves `subject` null; only `l` fills it, with the scope.
     */
    public SelectionSyncCoroutine(p0.y_2 primary, P_2 secondary, C1.d_2 completion) {
        super(2, completion);
        this.mode = 2;
        this.primary = primary;
        this.secondary = secondary;
    }

    public SelectionSyncCoroutine(WaiterOrder order, MutableState primary, MutableState secondary, C1.d_2 completion) {
        super(2, completion);
        this.mode = 0;
        this.subject = order;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        int mode = this.mode;
        U1.v_2 scope = (U1.v_2) scopeArg;
        C1.d_2 completion = (C1.d_2) completionArg;
        // Modes 0 and 1 discard the body's result and return `Unit`, while the default mode
        // returns whatever its second `U1.x_2.o` call produced.
        switch (mode) {
            case 0:
                {
                    // `l` receives the scope as its value, and only the mode-2 copy keeps it.
                    SelectionSyncCoroutine coroutine = (SelectionSyncCoroutine) l(completion, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.o(unit);
                    return unit;
                }
            case 1:
                {
                    SelectionSyncCoroutine coroutine = (SelectionSyncCoroutine) l(completion, scope);
                    Unit unit = Unit.INSTANCE;
                    coroutine.o(unit);
                    return unit;
                }
            default:
                {
                    return ((SelectionSyncCoroutine) l(completion, scope)).o(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final C1.d_2 l(C1.d_2 completion, Object value) {
        switch (this.mode) {
            case 0:
                {
                    SelectionSyncCoroutine coroutine = new SelectionSyncCoroutine(
                            (WaiterOrder) this.subject,
                            (MutableState) this.primary,
                            (MutableState) this.secondary,
                            completion
                    );
                    return coroutine;
                }
            case 1:
                {
                    SelectionSyncCoroutine coroutine = new SelectionSyncCoroutine(
                            (MutableState) this.primary,
                            (r1.n_2) this.subject,
                            (U.s_2) this.secondary,
                            completion
                    );
                    return coroutine;
                }
            default:
                {
                    SelectionSyncCoroutine coroutine = new SelectionSyncCoroutine(
                            (p0.y_2) this.primary,
                            (P_2) this.secondary,
                            completion
                    );
                    // This is the scope `invoke` received, read back as `subject` when the body
                    // runs.
                    coroutine.subject = value;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object o(Object result) {
        switch (this.mode) {
            case 0:
                {
                    MutableState selectAllState = (MutableState) this.secondary;
                    MutableState selectedItems = (MutableState) this.primary;
                    // Rethrows if `result` carries a failure, before any state is read or written.
                    ResultKt.throwOnFailure(result);
                    WaiterOrder order = (WaiterOrder) this.subject;
                    Set lineIds = null;
                    if (order != null) {
                        Iterable lines = order.lines;
                        if (lines != null) {
                            // `collectionSizeOrDefault` presizes the list to the collection's
                            // size, or to 10 if `lines` is not a collection.
                            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
                            for (OrderLine line : (Iterable<OrderLine>) lines) {
                                ids.add(line.id);
                            }
                            // Duplicate ids collapse here; lines with ids 5, 5 and 7 give {5, 7}.
                            lineIds = CollectionsKt.toSet(ids);
                        }
                    }
                    Set empty = z1.v_2.d;
                    // A null order or null line list falls back to `z1.v_2.d`.
                    Set available = lineIds == null ? empty : lineIds;
                    // drop selected items that are no longer in the order
                    if (!available.containsAll((Collection) (Set) selectedItems.getValue())) {
                        selectedItems.setValue(
                                z1.l_2.y0(
                                        (Iterable) (Set) selectedItems.getValue(),
                                        (Iterable) available
                                )
                        );
                    }
                    // For example, an order with no lines and the flag on has the flag cleared and
                    // the selection replaced by the fallback set. Once the order has lines, the
                    // flag is kept.
                    if (WaiterUiHelpers.getBooleanState(
                            selectAllState
                    ) && available.isEmpty()) {
                        selectAllState.setValue(Boolean.FALSE);
                        selectedItems.setValue(empty);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    Iterable pending = (Iterable) (Set) ((MutableState) this.primary).getValue();
                    Q_2 owner = (r1.n_2) this.subject;
                    U.s_2 excluded = (U.s_2) this.secondary;
                    // The pending set is read once before the loop, but the owner's list is
                    // re-read for every entry.
                    for (q1.l_2 entry : (Iterable<q1.l_2>) pending) {
                        if (!((List) owner.b().e.d.getValue()).contains(entry) && !excluded.contains(entry)) {
                            owner.b().b(entry);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    U1.v_2 scope = (U1.v_2) this.subject;
                    p0.y_2 first = (p0.y_2) this.primary;
                    P_2 second = (P_2) this.secondary;
                    // Both calls share the scope and both captured values and differ only in the
                    // tag 1 or 2. The first call's result is discarded.
                    U1.x_2.o(scope, null, new x.x_2(first, second, null, 1), 1);
                    return U1.x_2.o(scope, null, new x.x_2(first, second, null, 2), 1);
                }
        }
    }
}
