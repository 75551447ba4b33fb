/*
 * Fills the tables screen's lazy vertical grid from the view-model state. Two header items always
 * come first. They are followed by optional rows for the closed-shift banner and a stale-data
 * notice, and then either one status item or one section per zone. The status item is chosen from
 * the loading flag, the error message and whether state.tables is empty. Only when that list is
 * non-empty are the tables in the tables field grouped by zone, with each group added as one grid
 * interval rendered by TablesListContent.
 */
package app.tables;

import items.KeyedLambda;
import items.OrderPresenter;

import app.sync.MutableState;
import runtime.ObservedValue;
import app.sync.StateCell;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.bravevio.waiter.core.network.WaiterTable;

import base.Unit;

import functions.OneArgFunction;

import theme.ColorPalette;

import coroutines.CoroutineScope;

import store.DishStore;

import app.ui.AppContainer;
import app.ui.ContentLambda;
import app.ui.ScreenLambda;

import app.network.json.ResultMapper;

import composables.ComposableBlock;

import grid.GridInterval;
import grid.GridScope;
import grid.GridSpans;

import gridui.GridItems;

import lang.Intrinsics;

public final class TableGridContent implements OneArgFunction {
    public final TablesViewModel state;
    /**
     * These are the tables shown in the zone sections. They are separate from state.tables, which
     * only decides whether a status item appears in their place.
     */
    public final List tables;
    /**
     * Zone names in display order. Each name yields one section, and a table whose zone matches no
     * name is not shown.
     */
    public final ArrayList tableNames;
    public final ColorPalette colors;
    public final CoroutineScope coroutineScope;
    public final OneArgFunction onOrderClick;
    public final DishStore dishStore;
    public final ObservedValue scope;
    public final MutableState selectedTable;
    public final AppContainer container;
    public final MutableState errorFlag;

    public TableGridContent(
            TablesViewModel state,
            List tables,
            ArrayList tableNames,
            ColorPalette colors,
            CoroutineScope coroutineScope,
            OneArgFunction onOrderClick,
            DishStore dishStore,
            ObservedValue scope,
            MutableState selectedTable,
            AppContainer container,
            MutableState errorFlag) {
        this.state = state;
        this.tables = tables;
        this.tableNames = tableNames;
        this.colors = colors;
        this.coroutineScope = coroutineScope;
        this.onOrderClick = onOrderClick;
        this.dishStore = dishStore;
        this.scope = scope;
        this.selectedTable = selectedTable;
        this.container = container;
        this.errorFlag = errorFlag;
    }

    public Object invoke(Object gridArg) {
        TablesViewModel state = this.state;

        // state.tables is read three times below, and each read takes its current value.
        StateCell latestTables = state.tables;
        GridScope grid = (GridScope) gridArg;

        Intrinsics.checkNotNullParameter(grid, "$this$LazyVerticalGrid");

        ColorPalette colors = this.colors;
        // Both header blocks are added on every call, before any condition is checked.
        GridItems.addItem(grid, new ComposableBlock(476548813, new ContentLambda(1, colors), true));

        GridItems.addItem(grid, new ComposableBlock(1716062198, new ContentLambda(2, state), true));

        Boolean available = (Boolean) state.tablesAvailable.getValue();
        // When tablesAvailable is false, the closed-shift banner (variant 0) is added, but the
        // rest of the grid is still built.
        if (!available.booleanValue()) {
            GridItems.addItem(grid, ComposeConstants.emptyState);
        }

        Instant lastUpdated = (Instant) state.lastUpdated.getValue();
        Boolean hasError = (Boolean) state.hasError.getValue();
        // The stale-data row needs both an error and an earlier update time; an error with
        // lastUpdated null adds nothing here.
        if (hasError.booleanValue() && lastUpdated != null) {
            GridItems.addItem(grid, new ComposableBlock(-390533573, new ScreenLambda(lastUpdated, 5, colors), true));
        }

        String error = (String) state.errorMessage.getValue();
        // The available variable is reused here to hold isLoading.
        available = (Boolean) state.isLoading.getValue();

        // The order of checks matters. Loading with no data shows the loading indicator even when
        // an error message is set. An error with no data shows TablesErrorContent with its retry
        // button. No data, no loading and no error shows the no-tables empty state. Only non-empty
        // data reaches the zone sections.
        if (available.booleanValue() && ((List) latestTables.getValue()).isEmpty()) {
            GridItems.addItem(grid, ComposeConstants.emptyHint);
        } else if (error != null && ((List) latestTables.getValue()).isEmpty()) {
            GridItems.addItem(grid, new ComposableBlock(994349580, new TablesErrorContent(error, this.coroutineScope, state, colors), true));
        } else if (((List) latestTables.getValue()).isEmpty()) {
            GridItems.addItem(grid, ComposeConstants.errorRetry);
        } else {
            List allTables = this.tables;
            if (allTables.isEmpty()) {
                // Data exists but the tables field is empty, so the variant 3 empty state for the
                // user's own tables is shown.
                GridItems.addItem(grid, ComposeConstants.addTableHint);
            } else {
                ArrayList zones = this.tableNames;
                for (Object zoneObj : zones) {
                    String zone = (String) zoneObj;
                    // Zone headers appear only with two or more zones. For example, zones [A, B]
                    // give header A, A's tables, header B, B's tables, while a single zone shows
                    // its tables with no header.
                    if (zones.size() > 1) {
                        GridItems.addItem(grid, new ComposableBlock(-1611015665, new ContentLambda(3, zone), true));
                    }
                    ArrayList tablesInZone = new ArrayList();
                    Iterator it = allTables.iterator();
                    while (it.hasNext()) {
                        Object table = it.next();
                        // A table joins the zone when its zone field equals the name, and tables
                        // keep their original order.
                        if (Intrinsics.areEqual(((WaiterTable) table).zone, zone)) {
                            tablesInZone.add(table);
                        }
                    }

                    ResultMapper key = new ResultMapper(11);
                    int count = tablesInZone.size();

                    KeyedLambda keyFn = new KeyedLambda(key, 8, tablesInZone);
                    OrderPresenter contentTypeFn = new OrderPresenter(1, tablesInZone);

                    TablesListContent content =
                            new TablesListContent(
                                    tablesInZone,
                                    this.onOrderClick,
                                    this.dishStore,
                                    this.scope,
                                    this.selectedTable,
                                    this.container,
                                    this.errorFlag);

                    ComposableBlock slot = new ComposableBlock(699646206, content, true);
                    // The zone's table count is passed together with the interval that holds the
                    // key, content type and item content for those tables.
                    grid.intervals.add(count, new GridInterval(keyFn, GridSpans.defaultSpan, contentTypeFn, slot));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
