package app.order.ui;

import G.W0;

import app.ui.AppContainer;

import ru.bravevio.waiter.core.network.WaiterTable;

/**
 * Click handler for one table cell, built and remembered by TableSectionContent; it returns the
 * unit value whether or not it does anything.
 */
public final class TableLoadAction implements K1.a_2 {
    public final WaiterTable table;
    public final Z1.c_2 scope;
    public final K.a0_2 tableIdState;
    public final AppContainer selectionState;
    public final OrderTarget order;
    public final W0 owner;
    public final K1.a_2 onSelect;
    public final K1.a_2 onDismiss;
    public final K.a0_2 tablesState;
    public final K.a0_2 ordersState;

    public TableLoadAction(WaiterTable table, Z1.c_2 scope, K.a0_2 tableIdState, AppContainer selectionState, OrderTarget order, W0 owner, K1.a_2 onSelect, K1.a_2 onDismiss, K.a0_2 tablesState, K.a0_2 ordersState) {
        this.table = table;
        this.scope = scope;
        this.tableIdState = tableIdState;
        this.selectionState = selectionState;
        this.order = order;
        this.owner = owner;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.tablesState = tablesState;
        this.ordersState = ordersState;
    }

    @Override
    public final Object a() {
        K.a0_2 tableIdState = this.tableIdState;
        // Start the move only while no table has been picked yet
        if ((String) tableIdState.getValue() == null) {
            WaiterTable table = this.table;
            // The id is stored before the continuation starts, so a repeated tap reads a non-null
            // id and does nothing. The same non-null id also disables every cell in the sheet.
            tableIdState.setValue(table.id);

            MoveContinuation continuation = new MoveContinuation(
                    selectionState,
                    order,
                    table,
                    owner,
                    onSelect,
                    onDismiss,
                    tablesState,
                    ordersState,
                    tableIdState,
                    null
            );

            U1.x_2.o(scope, null, continuation, 3);
        }
        return y1.y_2.a;
    }
}
