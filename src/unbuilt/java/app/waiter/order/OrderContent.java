/*
 * Draws the body of a table's order screen as a three-argument Kotlin function whose first
 * argument is a box scope, checked under the name $this$PullToRefreshBox. The constructor captures
 * the order, the draft, two flags, the palette and several shared mutable states, and invoke reads
 * them on each call. From top to bottom, invoke lays out a header with the order number, waiter
 * and total and an optional comment row; a closed-shift banner; a paid banner; a loading or empty
 * state; the lines already at the register; and then the draft lines. The register rows receive
 * selectedLines, expandedState, selecting and removing, the draft rows receive openedLine, and
 * selecting also decides whether the draft section appears at all.
 */
package app.waiter.order;

import G.T_2;
import G.i1_2;

import androidx.compose.runtime.MutableState;
import K.l0_2;
import K.m0_2;

import d0.O_2;

import app.ui.AppContainer;

import common.CommonUi;

import waiter.draft.Draft;

import format.Formatters;

import java.text.DecimalFormat;
import java.util.List;

import r.K_2;
import r.L_2;
import r.M_2;

import ru.bravevio.waiter.core.network.TableInfo;
import ru.bravevio.waiter.core.network.WaiterOrder;

import store.DishStore;

import theme.AppTypography;
import theme.ColorPalette;
import theme.Dimens2;

/**
 * Holds only references handed in by the caller and never reassigns them. Every change the user
 * can make goes through the shared MutableState objects and the view model, not through fields of
 * this class.
 */
public final class OrderContent implements kotlin.jvm.functions.Function3 {
    /**
     * May be null: invoke tests it before drawing the header and the register section. Without an
     * order, only the banners, the loading or empty state and the draft section can appear.
     */
    public final WaiterOrder order;
    public final TableOrderViewModel viewModel;
    /**
     * Decides the paid banner here and is also forwarded to every register line row.
     */
    public final boolean isPaid;
    public final ColorPalette colors;
    public final Draft draft;
    /**
     * Not read by this class's own layout code; it is only passed on to the register line rows.
     */
    public final boolean editable;
    public final TableInfo table;
    /**
     * This state and the three below are shared objects rather than copies, so a row that writes
     * to one changes what the next call of invoke reads.
     */
    public final MutableState selectedLines;
    public final MutableState expandedState;
    public final AppContainer container;
    public final DishStore store;
    /**
     * Read here as a Boolean. While true, the draft section is hidden, even when the draft has
     * lines.
     */
    public final MutableState selecting;
    public final MutableState removing;
    /**
     * Passed only to the draft rows, never to the register rows.
     */
    public final MutableState openedLine;

    /**
     * Stores its arguments and nothing else. Any argument may be null except draft, viewModel and
     * colors, which invoke dereferences without a check.
     */
    public OrderContent(WaiterOrder order, TableOrderViewModel viewModel, boolean isPaid, ColorPalette colors, Draft draft,
                        boolean editable, TableInfo table, MutableState selectedLines, MutableState expandedState,
                        AppContainer container, DishStore store, MutableState selecting, MutableState removing,
                        MutableState openedLine) {
        this.order = order;
        this.viewModel = viewModel;
        this.isPaid = isPaid;
        this.colors = colors;
        this.draft = draft;
        this.editable = editable;
        this.table = table;
        this.selectedLines = selectedLines;
        this.expandedState = expandedState;
        this.container = container;
        this.store = store;
        this.selecting = selecting;
        this.removing = removing;
        this.openedLine = openedLine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scopeArg;
        K.p $composer = (K.p) composerArg;
        // changedArg is read as an int bit mask; only its bits 1 and 16 are tested below.
        int $dirty = ((Number) changedArg).intValue();
        W.h_2 verticalAlignment = W.b_2.n;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // Masking with 17 keeps bits 1 and 16. For example, 16 and 18 both give 16, so the body is
        // skipped and only L() runs when x() is true. 17 or 0 give values other than 16, so the
        // whole layout is built whatever x() returns.
        if (($dirty & 17) == 16 && $composer.x()) {
            $composer.L();
        } else {
            W.q_2 fillModifier = h1.b_2.v(androidx.compose.foundation.layout.b_2.b, h1.b_2.n($composer));
            float pagePadding = Dimens2.pagePadding;
            float topPadding = Dimens2.topPadding;
            // Passes pagePadding, topPadding, pagePadding and bottomPadding to k, in that order.
            W.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(fillModifier, pagePadding, topPadding, pagePadding, Dimens2.bottomPadding);
            Draft draft = this.draft;
            // Read once and reused by the empty checks below; the draft section later reads
            // draft.lines again, which is the same field.
            List draftLines = draft.lines;
            W.g_2 start = W.b_2.p;
            // The outer column spaces its children by pagePadding, while the header column uses
            // headerGap and each list section uses topPadding.
            r.s_2 columnPolicy = r.q_2.a(r.j_2.g(pagePadding), start, $composer, 0);
            // The steps from here through the call with setModifier repeat, in the same order, for
            // every nested column and row in this method. Each repetition reads its own key hash
            // and local map just before, so their order must stay aligned with the policy and
            // modifier they are paired with.
            int compoundKeyHash = $composer.P;
            l0_2 currentCompositionLocalMap = $composer.m();
            W.q_2 modifier = W.a_2.c($composer, paddedModifier);
            v0.j_2.c.getClass();
            v0.n_2 constructor = v0.i_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            v0.h_2 setMeasurePolicy = v0.i_2.e;
            K.d_2.P($composer, setMeasurePolicy, columnPolicy);
            v0.h_2 setLocalMap = v0.i_2.d;
            K.d_2.P($composer, setLocalMap, currentCompositionLocalMap);
            v0.h_2 setCompositeKeyHash = v0.i_2.f;
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), compoundKeyHash)) {
                A.e_2.p(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            v0.h_2 setModifier = v0.i_2.c;
            K.d_2.P($composer, setModifier, modifier);
            $composer.Q(659268316);
            W.n_2 modifierCompanion = W.n_2.a;
            WaiterOrder order = this.order;
            ColorPalette colors = this.colors;
            // The header column, including its comment row, exists only when an order is present.
            if (order != null) {
                // Header: order number, waiter and total, plus the optional comment row
                String waiterLabel;
                // An order marked mine shows a fixed label in place of a name. Otherwise the
                // waiter's name is used, and the label is null when the order has no waiter
                // reference.
                if (order.mine) {
                    waiterLabel = "вы";
                } else {
                    WaiterOrder.WaiterRef waiterRef = order.waiter;
                    waiterLabel = waiterRef != null ? waiterRef.name : null;
                }
                float headerGap = Dimens2.headerGap;
                r.s_2 headerPolicy = r.q_2.a(r.j_2.g(headerGap), start, $composer, 0);
                int compoundKeyHash2 = $composer.P;
                l0_2 currentCompositionLocalMap2 = $composer.m();
                W.q_2 headerModifier = W.a_2.c($composer, modifierCompanion);
                $composer.U();
                if ($composer.O) {
                    $composer.l(constructor);
                } else {
                    $composer.d0();
                }
                K.d_2.P($composer, setMeasurePolicy, headerPolicy);
                K.d_2.P($composer, setLocalMap, currentCompositionLocalMap2);
                if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), compoundKeyHash2)) {
                    A.e_2.p(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash);
                }
                K.d_2.P($composer, setModifier, headerModifier);
                // Three pieces go to B0 together with " · " as the separator: the order number
                // with its prefix, the waiter label, and order.total formatted by
                // Formatters.format.
                String header = z1.l_2.B0(z1.m_2.l0(A.e_2.g("Заказ №", order.number), waiterLabel, Formatters.format(order.total)), " · ", null, null, null, 62);
                E0.I_2 bodyStyle = AppTypography.body;
                i1_2.b(header, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 65530);
                String comment = order.comment;
                $composer.Q(1877757904);
                // The comment row is added only when the comment is non-null and the g0 check on
                // it returns false.
                if (comment != null && !R1.i_2.g0(comment)) {
                    // Unlike the columns, this row uses verticalAlignment and passes 48, so the
                    // note icon and the comment text sit side by side, separated by headerGap.
                    L_2 commentRowPolicy = K_2.a(r.j_2.g(headerGap), verticalAlignment, $composer, 48);
                    int compoundKeyHash3 = $composer.P;
                    l0_2 currentCompositionLocalMap3 = $composer.m();
                    W.q_2 commentModifier = W.a_2.c($composer, modifierCompanion);
                    $composer.U();
                    if ($composer.O) {
                        $composer.l(constructor);
                    } else {
                        $composer.d0();
                    }
                    K.d_2.P($composer, setMeasurePolicy, commentRowPolicy);
                    K.d_2.P($composer, setLocalMap, currentCompositionLocalMap3);
                    if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), compoundKeyHash3)) {
                        A.e_2.p(compoundKeyHash3, $composer, compoundKeyHash3, setCompositeKeyHash);
                    }
                    K.d_2.P($composer, setModifier, commentModifier);
                    j0.f_2 noteIcon = CommonUi.noteIcon();
                    T_2.a(432, 0, colors.textSecondary, $composer, androidx.compose.foundation.layout.b_2.n(modifierCompanion, 14), noteIcon, null);
                    // The icon and the text both use textSecondary, while the header line above
                    // uses textPrimary.
                    i1_2.b(order.comment, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 65530);
                    $composer.p(true);
                }
                $composer.p(false);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.Q(659303053);
            TableOrderViewModel viewModel = this.viewModel;
            // The banner appears when the view model's flag holds false. It does not depend on
            // order, draft or isPaid, so it can show together with the paid banner.
            if (!(Boolean) viewModel.isOpenedOnCashier.getValue()) {
                CommonUi.infoBanner(6, 14, 0L, $composer, null, null, "Смена на кассе закрыта — отправить заказ нельзя. Попросите кассира открыть смену.");
            }
            $composer.p(false);
            $composer.Q(659308694);
            boolean isPaid = this.isPaid;
            if (isPaid) {
                // The icon is built from path commands only the first time it is needed; the
                // result is stored in the same static field, so later calls reuse it.
                j0.f_2 checkCircle = R1.j_2.a_3;
                if (checkCircle == null) {
                    j0.e_2 builder = new j0.e_2("Outlined.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = j0.G_2.a;
                    O_2 fill = new O_2(d0.u_2.b);
                    m0_2 path = new m0_2(2);
                    path.k(12.0F, 2.0F);
                    path.e(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.m(4.48F, 10.0F, 10.0F, 10.0F);
                    path.m(10.0F, -4.48F, 10.0F, -10.0F);
                    path.l(17.52F, 2.0F, 12.0F, 2.0F);
                    path.d();
                    path.k(12.0F, 20.0F);
                    path.f(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                    path.m(3.59F, -8.0F, 8.0F, -8.0F);
                    path.m(8.0F, 3.59F, 8.0F, 8.0F);
                    path.m(-3.59F, 8.0F, -8.0F, 8.0F);
                    path.d();
                    path.k(16.59F, 7.58F);
                    path.i(10.0F, 14.17F);
                    path.j(-2.59F, -2.58F);
                    path.i(6.0F, 13.0F);
                    path.j(4.0F, 4.0F);
                    path.j(8.0F, -8.0F);
                    path.d();
                    j0.e_2.a(builder, path.a, fill);
                    checkCircle = builder.b();
                    R1.j_2.a_3 = checkCircle;
                }
                // Uses colors.success as its tint, unlike the closed-shift banner, which passes
                // 0L.
                CommonUi.infoBanner(6, 2, colors.success, $composer, null, checkCircle, "Заказ оплачен. Новые позиции можно будет добавить, когда кассир закроет стол.");
            }
            $composer.p(false);
            // Both branches test for no order and an empty draft. The isFirstLoad branch must come
            // first: it shows the loading indicator, and only when isFirstLoad is false does the
            // empty-table state appear. Swapping the two would hide the loader.
            if ((Boolean) viewModel.isFirstLoad.getValue() && order == null && draftLines.isEmpty()) {
                $composer.Q(659320800);
                CommonUi.loadingIndicator(null, 0.0F, $composer, 0);
                $composer.p(false);
            } else if (order == null && draftLines.isEmpty()) {
                $composer.Q(659323193);
                j0.f_2 restaurant = CommonUi.restaurantIcon;
                // Same lazy build as the check-circle icon, cached in CommonUi.restaurantIcon for
                // later calls.
                if (restaurant == null) {
                    j0.e_2 builder = new j0.e_2("Outlined.Restaurant", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = j0.G_2.a;
                    O_2 fill = new O_2(d0.u_2.b);
                    m0_2 path = new m0_2(2);
                    path.k(16.0F, 6.0F);
                    path.q(8.0F);
                    path.h(3.0F);
                    path.q(8.0F);
                    path.h(2.0F);
                    path.i(21.0F, 2.0F);
                    path.f(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 4.0F);
                    path.d();
                    path.k(11.0F, 9.0F);
                    path.i(9.0F, 9.0F);
                    path.i(9.0F, 2.0F);
                    path.i(7.0F, 2.0F);
                    path.q(7.0F);
                    path.i(5.0F, 9.0F);
                    path.i(5.0F, 2.0F);
                    path.i(3.0F, 2.0F);
                    path.q(7.0F);
                    path.f(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                    path.q(9.0F);
                    path.h(2.0F);
                    path.q(-9.0F);
                    path.f(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                    path.i(13.0F, 2.0F);
                    path.h(-2.0F);
                    path.q(7.0F);
                    path.d();
                    j0.e_2.a(builder, path.a, fill);
                    restaurant = builder.b();
                    CommonUi.restaurantIcon = restaurant;
                }
                CommonUi.emptyState(restaurant, "Стол свободен", "Добавьте блюда из меню — заказ уйдёт на кассу.", null, $composer, 432);
                $composer.p(false);
            } else {
                $composer.Q(-1035608400);
                $composer.p(false);
            }
            $composer.Q(659332079);
            TableInfo table = this.table;
            AppContainer container = this.container;
            MutableState selecting = this.selecting;
            // Lines already sent to the cash register
            if (order != null && !order.registerLines.isEmpty()) {
                r.s_2 sectionPolicy = r.q_2.a(r.j_2.g(topPadding), start, $composer, 0);
                int compoundKeyHash4 = $composer.P;
                l0_2 currentCompositionLocalMap4 = $composer.m();
                W.q_2 sectionModifier = W.a_2.c($composer, modifierCompanion);
                $composer.U();
                if ($composer.O) {
                    $composer.l(constructor);
                } else {
                    $composer.d0();
                }
                K.d_2.P($composer, setMeasurePolicy, sectionPolicy);
                K.d_2.P($composer, setLocalMap, currentCompositionLocalMap4);
                if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), compoundKeyHash4)) {
                    A.e_2.p(compoundKeyHash4, $composer, compoundKeyHash4, setCompositeKeyHash);
                }
                K.d_2.P($composer, setModifier, sectionModifier);
                // The section header row puts the title and the register total on one line above
                // the list.
                L_2 headerRowPolicy = K_2.a(r.j_2.a, verticalAlignment, $composer, 48);
                int compoundKeyHash5 = $composer.P;
                l0_2 currentCompositionLocalMap5 = $composer.m();
                W.q_2 headerRowModifier = W.a_2.c($composer, modifierCompanion);
                $composer.U();
                if ($composer.O) {
                    $composer.l(constructor);
                } else {
                    $composer.d0();
                }
                K.d_2.P($composer, setMeasurePolicy, headerRowPolicy);
                K.d_2.P($composer, setLocalMap, currentCompositionLocalMap5);
                if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), compoundKeyHash5)) {
                    A.e_2.p(compoundKeyHash5, $composer, compoundKeyHash5, setCompositeKeyHash);
                }
                K.d_2.P($composer, setModifier, headerRowModifier);
                CommonUi.sectionHeader("На кассе", M_2.a(M_2.a, modifierCompanion), $composer, 6, 0);
                DecimalFormat decimalFormat = Formatters.decimalFormat;
                // The register total goes through formatRub on registerTotal, while the header
                // above formats order.total with format, so the two figures can differ.
                String totalRub = Formatters.formatRub(order.registerTotal);
                E0.I_2 labelLarge = AppTypography.labelLarge;
                // The total uses a size-13 semibold style, while the header title goes through
                // sectionHeader.
                E0.I_2 totalStyle = AppTypography.style(13, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
                i1_2.b(totalRub, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, totalStyle, $composer, 0, 0, 65530);
                $composer.p(true);
                // Each register line row receives the selectedLines, expanded, selecting and removing states
                // plus isPaid, so it can react to the same flags as this screen.
                CommonUi.itemList(order.registerLines, null, 0.0F, S.f_2.b(-656265063, new OrderLineListItem(editable, order, table, selectedLines, expandedState, container, isPaid, store, selecting, removing), $composer), $composer, 3072);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.Q(659381811);
            // New lines not yet sent
            if (!draftLines.isEmpty() && !(Boolean) selecting.getValue()) {
                r.s_2 newLinesPolicy = r.q_2.a(r.j_2.g(topPadding), start, $composer, 0);
                int compoundKeyHash6 = $composer.P;
                l0_2 currentCompositionLocalMap6 = $composer.m();
                W.q_2 newLinesModifier = W.a_2.c($composer, modifierCompanion);
                $composer.U();
                if ($composer.O) {
                    $composer.l(constructor);
                } else {
                    $composer.d0();
                }
                K.d_2.P($composer, setMeasurePolicy, newLinesPolicy);
                K.d_2.P($composer, setLocalMap, currentCompositionLocalMap6);
                if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), compoundKeyHash6)) {
                    A.e_2.p(compoundKeyHash6, $composer, compoundKeyHash6, setCompositeKeyHash);
                }
                K.d_2.P($composer, setModifier, newLinesModifier);
                // The two integer arguments here are 6 and 2, where the register header passes 6
                // and 0 together with a modifier.
                CommonUi.sectionHeader("Новые позиции", null, $composer, 6, 2);
                // Draft rows share the view model, container, table and openedLine with the
                // rest of the screen.
                CommonUi.itemList(draft.lines, null, 0.0F, S.f_2.b(-197329753, new MenuContentLambda(viewModel, container, table, openedLine), $composer), $composer, 3072);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.p(true);
        }
        // The lambda returns the same kotlin.Unit.INSTANCE value on every path, including the skipped one.
        return kotlin.Unit.INSTANCE;
    }
}
