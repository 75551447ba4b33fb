/*
 * Two composable content lambdas, chosen by lambdaId: case 0 draws the change-table action sheet
 * for an order, and the default branch draws a table grid inside a pull-to-refresh box. In case 0
 * the free-table list in the tables state selects what is shown: a loading indicator for null, an
 * empty-state message for an empty list, or zone sections of three-cell rows. Each cell gets a
 * cached TableLoadAction that writes the picked id into selectedTable and starts the move.
 * selectedTable is shared by every cell and every action, so the first click disables the whole
 * grid. The default branch hands its drawing to a cached TableGridContent.
 */
package app.order.ui;

import G.W0;
import G.i1_2;

import K.Q0_2;

import apptheme.AppTypography;
import theme.ColorPalette;
import apptheme.Dimens;

import components.CommonComponents;

import app.ui.AppContainer;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import icons.AppIcons;

import app.tables.TableGridContent;
import app.tables.TablesViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.bravevio.waiter.core.network.WaiterTable;

public final class TableSectionContent implements Function3 {
    /**
     * Either 0 or 1, fixed by the constructor used; invoke switches on it, and any value other
     * than 0 takes the default branch.
     */
    public final int lambdaId;
    /**
     * The fields are typed Object because the two constructors store different values in them. For
     * example, onRetry holds the header callback in case 0 and the TablesViewModel in case 1, so
     * the casts in invoke must match the constructor used.
     */
    public final Object onRetry;
    public final Object order;
    public final ColorPalette theme;
    public final MutableState tables;
    public final CoroutineScope scope;
    public final AppContainer container;
    public final Object owner;
    public final Object onTableSelected;
    public final Object onTableLongPress;
    public final MutableState selectedTable;
    public final Object onCallback;

    /**
     * Builds the sheet variant. onRetry goes to the header; onTableSelected, onTableLongPress and
     * onCallback are passed on to each TableLoadAction as onClose, onChanged and requestIdState.
     */
    public TableSectionContent(
            Function0 onRetry,
            OrderTarget order,
            ColorPalette theme,
            MutableState tables,
            CoroutineScope scope,
            AppContainer container,
            W0 owner,
            Function0 onTableSelected,
            Function0 onTableLongPress,
            MutableState selectedTable,
            MutableState onCallback
    ) {
        this.lambdaId = 0;
        this.onRetry = onRetry;
        this.order = order;
        this.theme = theme;
        this.tables = tables;
        this.scope = scope;
        this.container = container;
        this.owner = owner;
        this.onTableSelected = onTableSelected;
        this.onTableLongPress = onTableLongPress;
        this.selectedTable = selectedTable;
        this.onCallback = onCallback;
    }

    /**
     * Builds the grid variant, with values stored in fields named for the sheet variant: the list
     * in onTableSelected, the names in onTableLongPress, the view model in onRetry, the click
     * callback in onCallback, the order state in order and tableBinding in tables.
     */
    public TableSectionContent(
            ColorPalette theme,
            TablesViewModel viewModel,
            CoroutineScope scope,
            List tables,
            ArrayList tableNames,
            MutableState order,
            Function1 onOrderClick,
            MutableState tableBinding,
            l0.a_2 owner,
            AppContainer container,
            MutableState selectedTable
    ) {
        this.lambdaId = 1;
        this.theme = theme;
        this.onRetry = viewModel;
        this.scope = scope;
        this.onTableSelected = tables;
        this.onTableLongPress = tableNames;
        this.order = order;
        this.onCallback = onOrderClick;
        this.tables = tableBinding;
        this.owner = owner;
        this.container = container;
        this.selectedTable = selectedTable;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int lambdaId = this.lambdaId;
        Unit unit = kotlin.Unit.INSTANCE;

        switch(lambdaId) {
            case 0: {
                r.t_2 columnScope = (r.t_2) receiver;
                K.p composer = (K.p) composerArg;
                int changed = ((Number) changedArg).intValue();
                W.g_2 startAlignment = W.b_2.p;
                Intrinsics.checkNotNullParameter(columnScope, "$this$ActionSheet");
                // If bits 1 and 2 of changed are clear, they are filled in as 4 or 2 from
                // composer.f(columnScope). Drawing is skipped only when the masked value is 18 and
                // composer.x() is true. For example, changed 16 with composer.f false gives 18 and
                // can skip, while changed 0 gives at most 4 and always draws.
                if ((((changed & 6) == 0 ? changed | (composer.f(columnScope) ? 4 : 2) : changed) & 0x13) != 18 || !composer.x()) {
                    OrderTarget target = (OrderTarget) this.order;
                    W0 sheetState = (W0) this.owner;
                    Function0 onClose = (Function0) this.onTableSelected;
                    Function0 onChanged = (Function0) this.onTableLongPress;
                    MutableState requestIdState = (MutableState) this.onCallback;

                    CommonComponents.SheetHeader(
                            "Поменять стол",
                            (Function0) this.onRetry,
                            null,
                            null,
                            null,
                            false,
                            false,
                            composer,
                            6,
                            124
                    );

                    // The column modifier combines columnScope.a(false) with h1.b_2.n(composer).
                    // It then takes sheetPadding, itemSpacing, sheetPadding and contentPadding, in
                    // that order.
                    W.q_2 navigationBarsPadded = h1.b_2.v(columnScope.a(false), h1.b_2.n(composer));
                    float sheetPadding = Dimens.sheetPadding;
                    float contentPadding = Dimens.contentPadding;
                    W.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(navigationBarsPadded, sheetPadding, Dimens.itemSpacing, sheetPadding, contentPadding);
                    r.g_2 verticalArrangement = r.j_2.g(sheetPadding);


                    // The same node setup is used for this column, for each zone column and for
                    // each row. The policy, the locals map, the key hash and the modifier are
                    // written in that order. The hash is rewritten only when composer.O is set or
                    // composer.G() differs from composer.P.
                    r.s_2 columnPolicy = r.q_2.a(verticalArrangement, startAlignment, composer, 0);
                    int compositeKeyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.q_2 materialized = W.a_2.c(composer, paddedModifier);
                    v0.j_2.c.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }

                    K.d_2.P(composer, v0.i_2.e, columnPolicy);
                    K.d_2.P(composer, v0.i_2.d, localMap);
                    v0.h_2 setCompositeKeyHash = v0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                        A.e_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    K.d_2.P(composer, v0.i_2.c, materialized);
                    OrderTarget orderTarget = target;

                    // For order number 12 on a table whose displayName() is 5, this gives Заказ
                    // №12 сейчас на столе «5».
                    String title = "Заказ №" + orderTarget.number + " сейчас на столе «" + orderTarget.table.displayName() + "»";
                    i1_2.b(
                            title,
                            null,
                            this.theme.textSecondary,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            AppTypography.bodyText,
                            composer,
                            0,
                            0,
                            65530
                    );

                    Object valueObj = this.tables.getValue();
                    List tables = (List) valueObj;

                    // Null selects the loading indicator and an empty list selects the empty-state
                    // message. Each branch opens composer.Q under its own key and ends with
                    // composer.p(false), so keep that pairing when editing a branch.
                    if (tables == null) {
                        composer.Q(-799942200);
                        CommonComponents.LoadingIndicator(null, 0.0f, composer, 0);
                        composer.p(false);
                    } else if (tables.isEmpty()) {
                        composer.Q(-799940566);
                        CommonComponents.EmptyState(AppIcons.getTable(), "Свободных столов нет", "Все столы заняты.", null, composer, 432);
                        composer.p(false);
                    } else {
                        composer.Q(971829783);

                        // Tables are grouped by zone and laid out three per row
                        String[] groupKeys = {"hall", "takeaway"};
                        // Only these two zones are drawn, hall first. A table whose zone is
                        // neither string does not appear in the sheet.
                        List zones = z1.m_2.k0(groupKeys);
                        Iterator groups = zones.iterator();

                        while(true) {
                            if (!groups.hasNext()) {
                                break;
                            }

                            final String zone = (String) groups.next();
                            // zoneTables keeps the order of the incoming list and matches the zone
                            // string exactly, so a table with a null zone matches neither zone.
                            ArrayList zoneTables = new ArrayList();
                            for (Object element : tables) {
                                WaiterTable table = (WaiterTable) element;
                                if (Intrinsics.areEqual(table.zone, zone)) zoneTables.add(element);
                            }

                            // composer.Q is called for every zone, empty or not, and is matched by
                            // the composer.p(false) after the zone block.
                            composer.Q(-799931470);
                            if (!zoneTables.isEmpty()) {
                                r.b_2 groupArrangement = r.j_2.a;
                                r.g_2 zoneArrangement = r.j_2.g(Dimens.itemSpacing);
                                r.s_2 zonePolicy = r.q_2.a(zoneArrangement, startAlignment, composer, 0);
                                int compositeKeyHash2 = composer.P;
                                K.l0_2 localMap2 = composer.m();
                                W.q_2 materialized2 = W.a_2.c(composer, W.n_2.a);
                                v0.j_2.c.getClass();
                                v0.n_2 nodeFactory2 = v0.i_2.b;
                                composer.U();
                                if (composer.O) {
                                    composer.l(nodeFactory2);
                                } else {
                                    composer.d0();
                                }

                                K.d_2.P(composer, v0.i_2.e, zonePolicy);
                                K.d_2.P(composer, v0.i_2.d, localMap2);
                                v0.h_2 setCompositeKeyHash2 = v0.i_2.f;
                                if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash2)) {
                                    A.e_2.p(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash2);
                                }

                                K.d_2.P(composer, v0.i_2.c, materialized2);
                                // Any zone other than takeaway gets the hall title, which here can
                                // only be hall itself.
                                String sectionTitle = Intrinsics.areEqual(zone, "takeaway") ? "Навынос" : "Зал";
                                CommonComponents.SectionTitle(sectionTitle, null, composer, 0, 2);

                                final List zoneTables2 = zoneTables;
                                composer.Q(-903433573);

                                int size = zoneTables2.size();
                                int divisor = 3;

                                // Ceiling division, used only as the initial capacity of rows; for
                                // example, 7 tables give 7/3 + 1 = 3.
                                int rowCount = size / divisor + (size % divisor == 0 ? 0 : 1);
                                ArrayList rows = new ArrayList(rowCount);

                                // Steps through the zone list three at a time. The index >= 0 test
                                // ends the loop if index += 3 overflows past Integer.MAX_VALUE.
                                for (int index = 0; index >= 0 && index < size; index += divisor) {
                                    int end = divisor;
                                    int remaining = size - index;

                                    // With 7 tables the starts are 0, 3 and 6, and end becomes 3,
                                    // 3 and then the remaining 1.
                                    if (divisor > remaining) {
                                        end = remaining;
                                    }

                                    ArrayList rowList = new ArrayList(end);

                                    for (int i = 0; i < end; i++) {
                                        Object  item = zoneTables2.get(i + index);
                                        rowList.add(item);
                                    }

                                    rows.add(rowList);
                                }

                                for (Object rowItem : rows) {
                                    List row = (List) rowItem;
                                    r.b_2 rowArrangement = r.j_2.a;
                                    r.g_2 horizontalArrangement = r.j_2.g(Dimens.itemSpacing);

                                    r.L_2 rowPolicy = r.K_2.a(horizontalArrangement, W.b_2.m, composer, 0);
                                    int compositeKeyHash3 = composer.P;
                                    K.l0_2 localMap3 = composer.m();
                                    W.q_2 materialized3 = W.a_2.c(composer, W.n_2.a);
                                    v0.j_2.c.getClass();
                                    v0.n_2 nodeFactory3 = v0.i_2.b;
                                    composer.U();
                                    if (composer.O) {
                                        composer.l(nodeFactory3);
                                    } else {
                                        composer.d0();
                                    }

                                    K.d_2.P(composer, v0.i_2.e, rowPolicy);
                                    K.d_2.P(composer, v0.i_2.d, localMap3);
                                    v0.h_2 setCompositeKeyHash3 = v0.i_2.f;
                                    if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash3)) {
                                        A.e_2.p(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash3);
                                    }

                                    K.d_2.P(composer, v0.i_2.c, materialized3);
                                    composer.Q(-1832633877);

                                    Iterator rowIterator = row.iterator();
                                    r.M_2 rowScope = r.M_2.a;
                                    while(rowIterator.hasNext()) {
                                        WaiterTable table = (WaiterTable) rowIterator.next();
                                        MutableState selectedTableState = this.selectedTable;
                                        // A cell is selected when its id equals the stored id.
                                        // Every cell is enabled only while no id is stored, so
                                        // after one click the grid is disabled with the picked
                                        // cell marked.
                                        boolean selected = Intrinsics.areEqual((String) selectedTableState.getValue(), table.id);
                                        boolean enabled = (String) selectedTableState.getValue() == null;

                                        W.q_2 cellModifier = r.M_2.a(rowScope, W.n_2.a);

                                        composer.Q(-161432028);
                                        CoroutineScope scope = this.scope;
                                        MutableState tableIdState = this.selectedTable;
                                        AppContainer container = this.container;
                                        OrderTarget target2 = target;
                                        W0 sheetState2 = sheetState;
                                        Function0 onClose2 = onClose;
                                        Function0 onChanged2 = onChanged;
                                        MutableState requestIdState2 = requestIdState;

                                        // The action is rebuilt when any of these seven checks
                                        // reports a change or composer.G() returns the K.l_2.a
                                        // marker. Otherwise the action stored by composer.a0 on an
                                        // earlier pass is reused.
                                        boolean scopeChanged = composer.h(scope);
                                        boolean selectionChanged = composer.h(container);
                                        boolean orderChanged = composer.f(target2);
                                        boolean ownerChanged = composer.f(sheetState2);
                                        boolean selectChanged = composer.f(onClose2);
                                        boolean dismissChanged = composer.f(onChanged2);
                                        boolean tableChanged = composer.h(table);
                                        boolean invalid = scopeChanged | selectionChanged | orderChanged | ownerChanged | selectChanged | dismissChanged | tableChanged;

                                        Object cached = composer.G();

                                        if (invalid || cached == K.l_2.a) {
                                            // Every cell passes the same selectedTable as
                                            // tableIdState and the sheet's tables state as
                                            // tablesState, so all cells share one selection.
                                            TableLoadAction action = new TableLoadAction(
                                                    table,
                                                    scope,
                                                    tableIdState,
                                                    container,
                                                    target2,
                                                    sheetState2,
                                                    onClose2,
                                                    onChanged2,
                                                    requestIdState2,
                                                    this.tables
                                            );
                                            composer.a0(action);
                                            cached = action;
                                        }

                                        Function0 onClick = (Function0) cached;
                                        composer.p(false);
                                        TableSheet.TableCell(
                                                table,
                                                selected,
                                                enabled,
                                                cellModifier,
                                                onClick,
                                                composer,
                                                0
                                        );
                                    }

                                    composer.p(false);
                                    composer.Q(-1832626041);
                                    // Fill the last row with spacers so cells keep their width
                                    int emptySlots = 3 - row.size();

                                    int slot = 0;
                                    while (slot < emptySlots) {
                                        r.n_2.a(r.M_2.a(rowScope, W.n_2.a), composer, 0);
                                        slot++;
                                    }

                                    composer.p(false);
                                    // composer.p(true) closes the node opened for this row; the
                                    // zone column and the outer column are closed the same way
                                    // further down.
                                    composer.p(true);
                                }

                                composer.p(false);
                                composer.p(true);
                            }

                            composer.p(false);
                        }

                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.L();
                    return unit;
                }
                return unit;
            }

            default: {
                // Fields are read back with the types the grid constructor stored. this.order is
                // read as Q0_2, and this.tables and selectedTable are passed on to
                // TableGridContent as they are.
                List tables = (List) this.onTableSelected;
                ArrayList tableNames = (ArrayList) this.onTableLongPress;
                TablesViewModel viewModel = (TablesViewModel) this.onRetry;
                Function1 onOrderClick = (Function1) this.onCallback;
                l0.a_2 owner = (l0.a_2) this.owner;
                Q0_2 content = (Q0_2) this.order;

                androidx.compose.foundation.layout.a_2 boxScope = (androidx.compose.foundation.layout.a_2) receiver;
                K.p composer = (K.p) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                // Drawing is skipped only when changed & 0x11 equals 16 and composer.x() is true.
                // For example, changed 16 can skip, while changed 17 or 0 always draws.
                if (((changed & 0x11) != 16) || !composer.x()) {
                    // 158 is passed to t.a_2 for the columns value. Padding comes from
                    // Dimens.contentPadding, and both grid spacings come from Dimens.gridSpacing.
                    t.a_2 columns = new t.a_2(158);
                    r.G_2 contentPadding = androidx.compose.foundation.layout.b_2.b(Dimens.contentPadding, 2);
                    r.b_2 gridArrangement = r.j_2.a;
                    float gridSpacing = Dimens.gridSpacing;
                    r.g_2 horizontalSpacing = r.j_2.g(gridSpacing);
                    r.g_2 verticalSpacing = r.j_2.g(gridSpacing);
                    W.q_2 gridModifier = r.c_2.f(androidx.compose.foundation.layout.b_2.b);
                    composer.Q(-1376778191);
                    // Ten inputs key the cached TableGridContent. A change in any of them, or
                    // composer.G() returning K.l_2.a, builds a new one and stores it with
                    // composer.a0.
                    boolean invalid = composer.f(this.theme) | composer.h(viewModel) | composer.h(this.scope) | composer.h(tables) | composer.h(tableNames) | composer.f(content) | composer.f(onOrderClick) | composer.f(this.tables) | composer.h(owner) | composer.h(this.container);
                    Object cached = composer.G();
                    if (invalid || cached == K.l_2.a) {
                        TableGridContent gridContent = new TableGridContent(
                                viewModel,
                                tables,
                                tableNames,
                                this.theme,
                                this.scope,
                                onOrderClick,
                                owner,
                                content,
                                this.tables,
                                this.container,
                                this.selectedTable
                        );
                        composer.a0(gridContent);
                        cached = gridContent;
                    }
                    Function1 gridBody = (Function1) cached;
                    composer.p(false);
                    // The cached content is passed as gridBody, together with the columns value,
                    // modifier, padding and the two spacings.
                    g.c_2.c(
                            columns,
                            gridModifier,
                            null,
                            contentPadding,
                            verticalSpacing,
                            horizontalSpacing,
                            null,
                            false,
                            gridBody,
                            composer,
                            0
                    );
                } else {
                    composer.L();
                    return unit;
                }
                return unit;
            }
        }
    }
}
