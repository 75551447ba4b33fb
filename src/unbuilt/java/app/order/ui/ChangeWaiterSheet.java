/*
 * Content of the change-waiter action sheet. It draws a top bar wired to onDismiss, then a padded,
 * full-width column whose body depends on waitersState: a loading bar while the value is null, an
 * empty-state row when the list is empty, and otherwise an order title followed by the waiter
 * list. Each waiter row is drawn by a WaiterItem that receives the same target, scope, container,
 * sheet state, callbacks and the shared selectedWaiterState. Because every row reads one pending
 * selection, all rows agree on whether a reassignment is under way. invoke follows the composable
 * calling convention: column scope, composer and a changed-bits integer.
 */
package app.order.ui;

import app.printing.PrintingUiKt;
import app.ui.AppContainer;
import app.ui2.WaiterComposables;
import checks.NullChecks;
import functions.NoArgFunction;
import functions.ThreeArgFunction;
import insets.ModifierUtils;
import java.util.List;
import lambdas.LambdaFactory;
import layout.Arrangements;
import layout.ColumnArea;
import layout.ColumnPolicy;
import layout.Columns;
import material.Order;
import material.TextLine;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import results.UnitResult;
import runtime.ComposeOps;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.UiComposer;
import scope.TaskScope;
import support.ReusableComposeKt;
import theme.ColorPalette;
import theme.Dimens2;
import theme.TextStyles;
import typography.TextAppearance;
import ui.Alignments;
import ui.Materializer;
import ui.ModifierChain;

public final class ChangeWaiterSheet implements ThreeArgFunction {
    public final NoArgFunction onDismiss;
    public final OrderTarget target;
    public final ColorPalette palette;
    public final MutableValue waitersState;
    public final TaskScope scope;
    public final AppContainer container;
    public final Order sheetState;
    public final NoArgFunction onClose;
    public final NoArgFunction onChanged;
    public final MutableValue selectedWaiterState;

    public ChangeWaiterSheet(NoArgFunction onDismiss, OrderTarget target, ColorPalette palette, MutableValue waitersState, TaskScope scope, AppContainer container, Order sheetState, NoArgFunction onClose, NoArgFunction onChanged, MutableValue selectedWaiterState) {
        this.onDismiss = onDismiss;
        this.target = target;
        this.palette = palette;
        this.waitersState = waitersState;
        this.scope = scope;
        this.container = container;
        this.sheetState = sheetState;
        this.onClose = onClose;
        this.onChanged = onChanged;
        this.selectedWaiterState = selectedWaiterState;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Receives the change state computed for the column scope when the caller left it
        // undetermined.
        int scopeBits;
        MutableValue waitersState = this.waitersState;
        OrderTarget target = this.target;
        ColorPalette palette = this.palette;
        ColumnArea columnScope = (ColumnArea) scopeArg;
        UiComposer composer2 = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        NullChecks.checkParameter(columnScope, "$this$ActionSheet");
        // Bits 1–2 (mask 6) carry the scope's change state. When they are 0, the composer is
        // asked: 4 means changed and 2 means unchanged. For example, changed 16 with an unchanged
        // scope becomes 18.
        if ((changed & 6) == 0) {
            if (composer2.changed(columnScope)) {
                scopeBits = 4;
            } else {
                scopeBits = 2;
            }
            changed |= scopeBits;
        }
        // 19 is 16|2|1. The body is skipped only for exactly 18 (scope unchanged, bit 16 set, bit
        // 0 clear) and only when the composer2 is skipping.
        if ((changed & 19) == 18 && composer2.isSkipping()) {
            composer2.skipGroup();
        } else {
            NoArgFunction onDismiss = this.onDismiss;
            // The bar's close action is onDismiss. The trailing 6 and 124 are the flag and default
            // masks for this call.
            PrintingUiKt.TopBar("Сменить официанта", onDismiss, null, null, null, false, false, composer2, 6, 124);
            // Fills the sheet's width and pads for the navigation bars, so the last rows are not
            // hidden behind them.
            ModifierChain navigationBarsPadded = ModifierUtils.navigationBarsPadded(columnScope.fillWidth(false), ModifierUtils.navigationBars(composer2));
            float screenPadding = Dimens2.screenPadding;
            float gap = Dimens2.gap;
            ModifierChain padding = androidx.compose.foundation.layout.b_2.k(navigationBarsPadded, screenPadding, gap, screenPadding, Dimens2.bottomPadding);
            // Children are spaced by gap and aligned to the start edge.
            ColumnPolicy columnMeasurePolicy = Columns.measurePolicy(Arrangements.spacedBy(gap), Alignments.START, composer2, 0);
            int keyHash = composer2.keyHash;
            LocalMap currentCompositionLocalMap = composer2.localMap();
            ModifierChain materialize = Materializer.materialize(composer2, padding);
            UiNode.COMPANION.getClass();
            NodeFactory composeSetter = NodeSetters.CONSTRUCTOR;
            // On first composition a new layout node is created; on later passes the existing one
            // is reused. Either way, the measure policy, locals, key hash and modifier are applied
            // right after.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(composeSetter);
            } else {
                composer2.useNode();
            }
            ComposeOps.set(composer2, NodeSetters.SET_MEASURE_POLICY, columnMeasurePolicy);
            ComposeOps.set(composer2, NodeSetters.SET_LOCALS, currentCompositionLocalMap);
            NodeSetter setBlock = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids redundant node updates.
            if (composer2.inserting || !NullChecks.equal(composer2.remembered(), keyHash)) {
                ReusableComposeKt.setIfChanged(keyHash, composer2, keyHash, setBlock);
            }
            ComposeOps.set(composer2, NodeSetters.SET_MODIFIER, materialize);
            // null means the waiters have not been loaded yet. This is kept distinct from an empty
            // list, which gets its own message.
            List list = (List) waitersState.getValue();
            if (list == null) {
                // Each branch opens its own group with a distinct key, so switching from loading
                // to the list replaces the content instead of reusing the wrong slots.
                composer2.startGroup(-149211679);
                PrintingUiKt.LoadingBar(null, 0.0f, composer2, 0);
                composer2.endGroup(false);
            } else if (list.isEmpty()) {
                composer2.startGroup(-149210040);
                PrintingUiKt.LabelRow(WaiterComposables.getPeopleOutlinedIcon(), "Нет официантов", "Добавьте официантов в админке.", null, composer2, 432);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-330385842);
                // The title is "Заказ №" plus the order number, " · " and the table label; for
                // number 12 it starts "Заказ №12 · ". This branch reads target.table directly, so
                // it relies on the table being set.
                String title = "Заказ №" + target.number + " · " + target.table.label();
                TextAppearance textStyle = TextStyles.titleSmallStyle;
                long color = palette.inkSoft;
                TextLine.draw(title, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 65530);
                // The row content is wrapped under key -450676552. A new WaiterItem is built on
                // each pass, carrying the palette for colours and selectedWaiterState for the
                // pending-selection check.
                PrintingUiKt.ItemList(list, null, 0.0f, LambdaFactory.create(-450676552, new WaiterItem(target, this.scope, this.container, this.sheetState, this.onClose, this.onChanged, this.selectedWaiterState, palette), composer2), composer2, 3072);
                composer2.endGroup(false);
            }
            // Closes the column node opened by startNode above.
            composer2.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }
}
