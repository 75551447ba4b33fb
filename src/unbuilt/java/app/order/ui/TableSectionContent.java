package app.order.ui;

import G.W0;
import G.i1_2;

import K.Q0_2;

import apptheme.AppTypography;
import theme.ColorPalette;
import apptheme.Dimens;

import components.CommonComponents;

import app.ui.AppContainer;

import icons.AppIcons;

import app.tables.TableGridContent;
import app.tables.TablesViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.bravevio.waiter.core.network.WaiterTable;

/**
 * One class serves two composable bodies, chosen by lambdaId: 0 is the change-table sheet content,
 * and any other value is the pull-to-refresh grid body. Fields are shared, so each constructor
 * puts different objects in the same slot.
 */
public final class TableSectionContent implements K1.f_2 {
    public final int lambdaId;
    public final Object onRetry;
    public final Object order;
    public final ColorPalette theme;
    public final K.a0_2 tables;
    public final Z1.c_2 scope;
    public final AppContainer selectionState;
    public final Object owner;
    public final Object onTableSelected;
    public final Object onTableLongPress;
    public final K.a0_2 selectedTable;
    public final Object onCallback;

    public TableSectionContent(
            K1.a_2 onRetry,
            OrderTarget order,
            ColorPalette theme,
            K.a0_2 tables,
            Z1.c_2 scope,
            AppContainer selectionState,
            W0 owner,
            K1.a_2 onTableSelected,
            K1.a_2 onTableLongPress,
            K.a0_2 selectedTable,
            K.a0_2 onCallback
    ) {
        // With lambdaId 0 every field holds what its name says, and case 0 casts each one back to
        // the type passed here.
        this.lambdaId = 0;
        this.onRetry = onRetry;
        this.order = order;
        this.theme = theme;
        this.tables = tables;
        this.scope = scope;
        this.selectionState = selectionState;
        this.owner = owner;
        this.onTableSelected = onTableSelected;
        this.onTableLongPress = onTableLongPress;
        this.selectedTable = selectedTable;
        this.onCallback = onCallback;
    }

    public TableSectionContent(
            ColorPalette theme,
            TablesViewModel viewModel,
            Z1.c_2 scope,
            List tables,
            ArrayList onTableLongPress,
            K.a0_2 order,
            K1.c_2 onCallback,
            K.a0_2 tableBinding,
            l0.a_2 owner,
            AppContainer selectionState,
            K.a0_2 selectedTable
    ) {
        // With lambdaId 1 the fields are reused under other names: onRetry holds the view model,
        // onTableSelected the table list, onTableLongPress the ArrayList, order the state cast to
        // Q0_2, tables the binding. A type change here needs the matching cast in the default
        // branch.
        this.lambdaId = 1;
        this.theme = theme;
        this.onRetry = viewModel;
        this.scope = scope;
        this.onTableSelected = tables;
        this.onTableLongPress = onTableLongPress;
        this.order = order;
        this.onCallback = onCallback;
        this.tables = tableBinding;
        this.owner = owner;
        this.selectionState = selectionState;
        this.selectedTable = selectedTable;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        int lambdaId = this.lambdaId;
        y1.y_2 unit = y1.y_2.a;

        switch(lambdaId) {
            case 0: {
                r.t_2 ActionSheet = (r.t_2) receiver;
                K.p $composer = (K.p) composerArg;
                int $changed = ((Number) changedArg).intValue();
                W.g_2 it = W.b_2.p;
                L1.i_2.f(ActionSheet, "$this$ActionSheet");
                // When this test fails, the body emits nothing: only L() is called before
                // returning.
                if (((($changed & 6) == 0 ? $changed | ($composer.f(ActionSheet) ? 4 : 2) : $changed) & 0x13) != 18 || !$composer.x()) {
                    OrderTarget ot = (OrderTarget) this.order;
                    W0 order = (W0) this.owner;
                    K1.a_2 ts = (K1.a_2) this.onTableSelected;
                    K1.a_2 todoTableSelected = (K1.a_2) this.onTableLongPress;
                    K.a0_2 dt = (K.a0_2) this.onCallback;

                    CommonComponents.SheetHeader(
                            "Поменять стол",
                            (K1.a_2) this.onRetry,
                            null,
                            null,
                            null,
                            false,
                            false,
                            $composer,
                            6,
                            124
                    );

                    W.q_2 actionSheet = h1.b_2.v(ActionSheet.a(false), h1.b_2.n($composer));
                    float hp = Dimens.sheetPadding;
                    float f = Dimens.contentPadding;
                    W.q_2 verticalModifier = androidx.compose.foundation.layout.b_2.k(actionSheet, hp, Dimens.itemSpacing, hp, f);
                    r.g_2 verticalArrangement = r.j_2.g(hp);


                    // Opens a column node. It is created while the composer is inserting (O true)
                    // and reused otherwise. Then its policy, composition context, key hash and
                    // modifier are set. The p(true) at the end of this branch closes it.
                    r.s_2 mc = r.q_2.a(verticalArrangement, it, $composer, 0);
                    int compositeKeyHash = $composer.P;
                    K.l0_2 rememberCompositionContext = $composer.m();
                    W.q_2 modifier3 = W.a_2.c($composer, verticalModifier);
                    v0.j_2.c.getClass();
                    v0.n_2 constructor = v0.i_2.b;
                    $composer.U();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.d0();
                    }

                    K.d_2.P($composer, v0.i_2.e, mc);
                    K.d_2.P($composer, v0.i_2.d, rememberCompositionContext);
                    v0.h_2 setCompositeKeyHash = v0.i_2.f;
                    // The key hash is written only on insert or when it differs from the stored
                    // value.
                    if ($composer.O || !L1.i_2.a($composer.G(), compositeKeyHash)) {
                        A.e_2.p(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    K.d_2.P($composer, v0.i_2.c, modifier3);
                    OrderTarget orderTarget = ot;

                    String str = "Заказ №" + orderTarget.number + " сейчас на столе «" + orderTarget.table.displayName() + "»";
                    i1_2.b(
                            str,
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
                            $composer,
                            0,
                            0,
                            65530
                    );

                    // The list has three states: null shows the loading indicator, empty shows the
                    // no-free-tables message, and anything else is laid out by zone.
                    Object valueObj = this.tables.getValue();
                    List tables = (List) valueObj;

                    if (tables == null) {
                        // Each branch opens a group with its own key and closes it with p(false).
                        // Every Q must stay paired with exactly one p(false), or later slots no
                        // longer line up.
                        $composer.Q(-799942200);
                        CommonComponents.LoadingIndicator(null, 0.0f, $composer, 0);
                        $composer.p(false);
                    } else if (tables.isEmpty()) {
                        $composer.Q(-799940566);
                        CommonComponents.EmptyState(AppIcons.getTable(), "Свободных столов нет", "Все столы заняты.", null, $composer, 432);
                        $composer.p(false);
                    } else {
                        $composer.Q(971829783);

                        // Tables are grouped by zone and laid out three per row
                        String[] groupKeys = {"hall", "takeaway"};
                        // Only tables whose zone equals one of these keys appear, and other zones
                        // are never listed. The key order fixes the section order, with hall
                        // first.
                        List strList = z1.m_2.k0(groupKeys);
                        Iterator groups = strList.iterator();

                        while(true) {
                            if (!groups.hasNext()) {
                                break;
                            }

                            final String string2 = (String) groups.next();
                            // The whole list is scanned once per key. A table matches at most one
                            // key, so it shows in at most one section.
                            ArrayList list = new ArrayList();
                            for (Object element : tables) {
                                WaiterTable waiterTable2 = (WaiterTable) element;
                                if (L1.i_2.a(waiterTable2.zone, string2)) list.add(element);
                            }

                            // This group is opened even for a zone with no tables and is closed at
                            // the end of the loop body. Every key therefore produces the same
                            // group structure.
                            $composer.Q(-799931470);
                            // A zone with no tables renders neither a title nor rows.
                            if (!list.isEmpty()) {
                                r.b_2 groupArrangement = r.j_2.a;
                                r.g_2 verticalArrangement$iv = r.j_2.g(Dimens.itemSpacing);
                                r.s_2 mc2 = r.q_2.a(verticalArrangement$iv, it, $composer, 0);
                                int compositeKeyHash2 = $composer.P;
                                K.l0_2 rememberCompositionContext2 = $composer.m();
                                W.q_2 modifier2 = W.a_2.c($composer, W.n_2.a);
                                v0.j_2.c.getClass();
                                v0.n_2 constructor2 = v0.i_2.b;
                                $composer.U();
                                if ($composer.O) {
                                    $composer.l(constructor2);
                                } else {
                                    $composer.d0();
                                }

                                K.d_2.P($composer, v0.i_2.e, mc2);
                                K.d_2.P($composer, v0.i_2.d, rememberCompositionContext2);
                                v0.h_2 setCompositeKeyHash2 = v0.i_2.f;
                                if ($composer.O || !L1.i_2.a($composer.G(), compositeKeyHash2)) {
                                    A.e_2.p(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash2);
                                }

                                K.d_2.P($composer, v0.i_2.c, modifier2);
                                // Every key other than takeaway gets the hall title.
                                String st2 = L1.i_2.a(string2, "takeaway") ? "Навынос" : "Зал";
                                CommonComponents.SectionTitle(st2, null, $composer, 0, 2);

                                final List list2 = list;
                                $composer.Q(-903433573);

                                int size = list2.size();
                                int divisor = 3;

                                // This is ceiling division: 7 tables give 7/3 + 1 = 3 rows, and 6
                                // tables give exactly 2.
                                int total = size / divisor + (size % divisor == 0 ? 0 : 1);
                                ArrayList result = new ArrayList(total);

                                // Rows are consecutive slices, so 7 tables become [0,1,2],
                                // [3,4,5], [6]. The index >= 0 check ends the loop if index += 3
                                // overflows past Integer.MAX_VALUE.
                                for (int index = 0; index >= 0 && index < size; index += divisor) {
                                    int end = divisor;
                                    int remaining = size - index;

                                    // The last row takes only what is left, so no read goes past
                                    // size - 1.
                                    if (divisor > remaining) {
                                        end = remaining;
                                    }

                                    ArrayList rowList = new ArrayList(end);

                                    for (int i = 0; i < end; i++) {
                                        Object  e3 = list2.get(i + index);
                                        rowList.add(e3);
                                    }

                                    result.add(rowList);
                                }

                                for (Object rowItem : result) {
                                    List row = (List) rowItem;
                                    r.b_2 rowArrangement = r.j_2.a;
                                    r.g_2 horizontalArrangement = r.j_2.g(Dimens.itemSpacing);

                                    // Each row is its own layout node, closed by the p(true) after
                                    // the spacers.
                                    r.L_2 mc3 = r.K_2.a(horizontalArrangement, W.b_2.m, $composer, 0);
                                    int compositeKeyHash3 = $composer.P;
                                    K.l0_2 rememberCompositionContext3 = $composer.m();
                                    W.q_2 modifier4 = W.a_2.c($composer, W.n_2.a);
                                    v0.j_2.c.getClass();
                                    v0.n_2 constructor4 = v0.i_2.b;
                                    $composer.U();
                                    if ($composer.O) {
                                        $composer.l(constructor4);
                                    } else {
                                        $composer.d0();
                                    }

                                    K.d_2.P($composer, v0.i_2.e, mc3);
                                    K.d_2.P($composer, v0.i_2.d, rememberCompositionContext3);
                                    v0.h_2 setCompositeKeyHash4 = v0.i_2.f;
                                    if ($composer.O || !L1.i_2.a($composer.G(), compositeKeyHash3)) {
                                        A.e_2.p(compositeKeyHash3, $composer, compositeKeyHash3, setCompositeKeyHash4);
                                    }

                                    K.d_2.P($composer, v0.i_2.c, modifier4);
                                    $composer.Q(-1832633877);

                                    Iterator rowIterator = row.iterator();
                                    r.M_2 rowScope = r.M_2.a;
                                    while(rowIterator.hasNext()) {
                                        WaiterTable value = (WaiterTable) rowIterator.next();
                                        K.a0_2 selectedTableState = this.selectedTable;
                                        // A cell is selected when its id equals the picked id. All
                                        // cells stay disabled while any id is picked, so no second
                                        // table can be chosen until the id is null again.
                                        boolean selected = L1.i_2.a((String) selectedTableState.getValue(), value.id);
                                        boolean enabled = (String) selectedTableState.getValue() == null;

                                        W.q_2 cellModifier = r.M_2.a(rowScope, W.n_2.a);

                                        $composer.Q(-161432028);
                                        Z1.c_2 scope = this.scope;
                                        K.a0_2 dstSelectedTable = this.selectedTable;
                                        AppContainer selectionState = this.selectionState;
                                        OrderTarget ot2 = ot;
                                        W0 o = order;
                                        K1.a_2 todoTableSelected2 = ts;
                                        K1.a_2 todoTableSelected3 = todoTableSelected;
                                        K.a0_2 dt2 = dt;

                                        // The click handler is remembered per cell. It is rebuilt
                                        // when scope, selection, order, owner, either callback or
                                        // the table changes, or when the stored slot is still
                                        // K.l_2.a. Otherwise the stored instance is reused.
                                        boolean scopeChanged = $composer.h(scope);
                                        boolean selectionChanged = $composer.h(selectionState);
                                        boolean orderChanged = $composer.f(ot2);
                                        boolean ownerChanged = $composer.f(o);
                                        boolean selectChanged = $composer.f(todoTableSelected2);
                                        boolean dismissChanged = $composer.f(todoTableSelected3);
                                        boolean tableChanged = $composer.h(value);
                                        boolean invalidTableSelected = scopeChanged | selectionChanged | orderChanged | ownerChanged | selectChanged | dismissChanged | tableChanged;

                                        Object cached = $composer.G();

                                        if (invalidTableSelected || cached == K.l_2.a) {
                                            TableLoadAction action = new TableLoadAction(
                                                    value,
                                                    scope,
                                                    dstSelectedTable,
                                                    selectionState,
                                                    ot2,
                                                    o,
                                                    todoTableSelected2,
                                                    todoTableSelected3,
                                                    dt2,
                                                    this.tables
                                            );
                                            $composer.a0(action);
                                            cached = action;
                                        }

                                        K1.a_2 select = (K1.a_2) cached;
                                        $composer.p(false);
                                        TableSheet.TableCell(
                                                value,
                                                selected,
                                                enabled,
                                                cellModifier,
                                                select,
                                                $composer,
                                                0
                                        );
                                    }

                                    $composer.p(false);
                                    $composer.Q(-1832626041);
                                    // Fill the last row with spacers so cells keep their width
                                    int emptySlots = 3 - row.size();

                                    // For a last row holding one table, 3 - 1 = 2 spacers are
                                    // added; full rows get none.
                                    int slot = 0;
                                    while (slot < emptySlots) {
                                        r.n_2.a(r.M_2.a(rowScope, W.n_2.a), $composer, 0);
                                        slot++;
                                    }

                                    $composer.p(false);
                                    // The p(false) above closes the spacer group, and this call
                                    // closes the row node.
                                    $composer.p(true);
                                }

                                $composer.p(false);
                                $composer.p(true);
                            }

                            $composer.p(false);
                        }

                        $composer.p(false);
                    }
                    // Closes the column node opened at the start of this branch.
                    $composer.p(true);
                } else {
                    $composer.L();
                    return unit;
                }
                return unit;
            }

            default: {
                List state = (List) this.onTableSelected;
                ArrayList onRetry = (ArrayList) this.onTableLongPress;
                TablesViewModel viewModel = (TablesViewModel) this.onRetry;
                K1.c_2 onCallback = (K1.c_2) this.onCallback;
                l0.a_2 owner = (l0.a_2) this.owner;
                Q0_2 content = (Q0_2) this.order;

                androidx.compose.foundation.layout.a_2 $this$PullToRefreshBox = (androidx.compose.foundation.layout.a_2) receiver;
                K.p $composer = (K.p) composerArg;
                int $changed = ((Number) changedArg).intValue();
                L1.i_2.f($this$PullToRefreshBox, "$this$PullToRefreshBox");
                // This uses the same rule as case 0 with a different mask: when the test fails,
                // only L() is called and no grid is emitted.
                if ((($changed & 0x11) != 16) || !$composer.x()) {
                    t.a_2 columns = new t.a_2(158);
                    r.G_2 contentPadding = androidx.compose.foundation.layout.b_2.b(Dimens.contentPadding, 2);
                    r.b_2 gridArrangement = r.j_2.a;
                    float gridSpacing = Dimens.gridSpacing;
                    r.g_2 horizontalSpacing = r.j_2.g(gridSpacing);
                    r.g_2 verticalSpacing = r.j_2.g(gridSpacing);
                    W.q_2 gridModifier = r.c_2.f(androidx.compose.foundation.layout.b_2.b);
                    $composer.Q(-1376778191);
                    // The grid body is rebuilt when any of these inputs changes or the slot is
                    // still K.l_2.a. Otherwise the remembered TableGridContent is reused.
                    boolean invalid = $composer.f(this.theme) | $composer.h(viewModel) | $composer.h(this.scope) | $composer.h(state) | $composer.h(onRetry) | $composer.f(content) | $composer.f(onCallback) | $composer.f(this.tables) | $composer.h(owner) | $composer.h(this.selectionState);
                    Object cached = $composer.G();
                    if (invalid || cached == K.l_2.a) {
                        TableGridContent gridContent = new TableGridContent(
                                viewModel,
                                state,
                                onRetry,
                                this.theme,
                                this.scope,
                                onCallback,
                                owner,
                                content,
                                this.tables,
                                this.selectionState,
                                this.selectedTable
                        );
                        $composer.a0(gridContent);
                        cached = gridContent;
                    }
                    K1.c_2 gridBody = (K1.c_2) cached;
                    $composer.p(false);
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
                            $composer,
                            0
                    );
                } else {
                    $composer.L();
                    return unit;
                }
                return unit;
            }
        }
    }
}
