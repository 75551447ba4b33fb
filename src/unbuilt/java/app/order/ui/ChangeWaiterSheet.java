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

/**
 * Body of the change-waiter sheet: a top bar, then a column whose content depends on the waiters
 * list.
 */
public final class ChangeWaiterSheet implements ThreeArgFunction {
    public final NoArgFunction onDismiss;
    public final OrderTarget target;
    public final ColorPalette orderStyle;
    public final MutableValue waitersState;
    public final TaskScope scope;
    public final AppContainer dataSource;
    public final Order resources;
    public final NoArgFunction onSelect;
    public final NoArgFunction onClick;
    public final MutableValue selectedWaiterState;

    public ChangeWaiterSheet(NoArgFunction noArgFunction, OrderTarget orderTarget, ColorPalette colorPalette, MutableValue mutableState, TaskScope coroutineScope, AppContainer appContainer, Order order, NoArgFunction noArgFunction2, NoArgFunction noArgFunction3, MutableValue mutableState2) {
        this.onDismiss = noArgFunction;
        this.target = orderTarget;
        this.orderStyle = colorPalette;
        this.waitersState = mutableState;
        this.scope = coroutineScope;
        this.dataSource = appContainer;
        this.resources = order;
        this.onSelect = noArgFunction2;
        this.onClick = noArgFunction3;
        this.selectedWaiterState = mutableState2;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        MutableValue mutableState = this.waitersState;
        OrderTarget orderTarget = this.target;
        ColorPalette colorPalette = this.orderStyle;
        ColumnArea columnScope = (ColumnArea) obj;
        UiComposer composer2 = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        NullChecks.checkParameter(columnScope, "$this$ActionSheet");
        // When the caller left bits 1–2 at 0, they are filled for the column scope: 4 if it
        // changed, 2 if not.
        if ((intValue & 6) == 0) {
            if (composer2.changed(columnScope)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // 19 is 16|2|1. The body is skipped only for exactly 18 (scope unchanged, bit 16 set, bit
        // 0 clear) and only when the composer is skipping.
        if ((intValue & 19) == 18 && composer2.isSkipping()) {
            composer2.skipGroup();
        } else {
            NoArgFunction noArgFunction = this.onDismiss;
            PrintingUiKt.TopBar("Сменить официанта", noArgFunction, null, null, null, false, false, composer2, 6, 124);
            // The navigation-bar inset is applied to the full-width column before the padding. The
            // padding therefore sits inside the inset.
            ModifierChain navigationBarsPadded = ModifierUtils.navigationBarsPadded(columnScope.fillWidth(false), ModifierUtils.navigationBars(composer2));
            float f = Dimens2.screenPadding;
            float f2 = Dimens2.gap;
            ModifierChain padding = androidx.compose.foundation.layout.b_2.k(navigationBarsPadded, f, f2, f, Dimens2.bottomPadding);
            // Rows are spaced by the same gap used as top padding.
            ColumnPolicy columnMeasurePolicy = Columns.measurePolicy(Arrangements.spacedBy(f2), Alignments.START, composer2, 0);
            int i2 = composer2.keyHash;
            LocalMap currentCompositionLocalMap = composer2.localMap();
            ModifierChain materialize = Materializer.materialize(composer2, padding);
            UiNode.COMPANION.getClass();
            NodeFactory composeSetter = NodeSetters.CONSTRUCTOR;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(composeSetter);
            } else {
                composer2.useNode();
            }
            ComposeOps.set(composer2, NodeSetters.SET_MEASURE_POLICY, columnMeasurePolicy);
            ComposeOps.set(composer2, NodeSetters.SET_LOCALS, currentCompositionLocalMap);
            NodeSetter setBlock = NodeSetters.SET_KEY_HASH;
            if (composer2.inserting || !NullChecks.equal(composer2.remembered(), i2)) {
                ReusableComposeKt.setIfChanged(i2, composer2, i2, setBlock);
            }
            ComposeOps.set(composer2, NodeSetters.SET_MODIFIER, materialize);
            // A null list means nothing has been loaded yet and shows the loading bar. An empty
            // list shows the "no waiters" placeholder. Only a non-empty list shows the header and
            // rows.
            List list = (List) mutableState.getValue();
            if (list == null) {
                composer2.startGroup(-149211679);
                PrintingUiKt.LoadingBar(null, 0.0f, composer2, 0);
                composer2.endGroup(false);
            } else if (list.isEmpty()) {
                composer2.startGroup(-149210040);
                PrintingUiKt.LabelRow(WaiterComposables.getPeopleOutlinedIcon(), "Нет официантов", "Добавьте официантов в админке.", null, composer2, 432);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(-330385842);
                // For example, order 12 at a table labelled "5" gives "Заказ №12 · 5".
                String str = "Заказ №" + orderTarget.number + " · " + orderTarget.table.label();
                TextAppearance textStyle = TextStyles.titleSmallStyle;
                long j = colorPalette.inkSoft;
                TextLine.draw(str, null, j, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 0, 0, 65530);
                // Every row shares one selectedWaiterState. A single pending selection therefore
                // locks all rows, not only the tapped one.
                PrintingUiKt.ItemList(list, null, 0.0f, LambdaFactory.create(-450676552, new WaiterItem(orderTarget, this.scope, this.dataSource, this.resources, this.onSelect, this.onClick, this.selectedWaiterState, colorPalette), composer2), composer2, 3072);
                composer2.endGroup(false);
            }
            composer2.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }
}
