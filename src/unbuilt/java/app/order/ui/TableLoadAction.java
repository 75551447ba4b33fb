/*
 * Click handler for one table cell in the change-table sheet. Invoking it claims the selection for
 * its table. It then builds a MoveContinuation from the captured order, container, callbacks and
 * states, and hands it to U1.x_2.o together with the coroutine scope. TableSectionContent creates
 * one per cell and caches it. invoke returns Unit whether or not it started any work.
 */
package app.order.ui;

import G.W0;

import app.ui.AppContainer;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import ru.bravevio.waiter.core.network.WaiterTable;

public final class TableLoadAction implements Function0 {
    public final WaiterTable table;
    public final CoroutineScope scope;
    public final MutableState tableIdState;
    public final AppContainer container;
    public final OrderTarget order;
    public final W0 owner;
    public final Function0 onClose;
    public final Function0 onChanged;
    public final MutableState requestIdState;
    public final MutableState tablesState;

    public TableLoadAction(WaiterTable table, CoroutineScope scope, MutableState tableIdState, AppContainer container, OrderTarget order, W0 owner, Function0 onClose, Function0 onChanged, MutableState requestIdState, MutableState tablesState) {
        this.table = table;
        this.scope = scope;
        this.tableIdState = tableIdState;
        this.container = container;
        this.order = order;
        this.owner = owner;
        this.onClose = onClose;
        this.onChanged = onChanged;
        this.requestIdState = requestIdState;
        this.tablesState = tablesState;
    }

    @Override
    public final Object invoke() {
        MutableState tableIdState = this.tableIdState;
        // Start the move only while no table has been picked yet
        if ((String) tableIdState.getValue() == null) {
            WaiterTable table = this.table;
            // Writing the id first means a later click on any cell finds a non-null value and does
            // nothing. TableSectionContent also draws every cell disabled while an id is set.
            tableIdState.setValue(table.id);

            MoveContinuation continuation = new MoveContinuation(
                    container,
                    order,
                    table,
                    owner,
                    onClose,
                    onChanged,
                    requestIdState,
                    tablesState,
                    tableIdState,
                    null
            );

            U1.x_2.o(scope, null, continuation, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
