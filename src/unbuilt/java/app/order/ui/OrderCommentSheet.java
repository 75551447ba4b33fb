package app.order.ui;

import app.printing.PrintingUiKt;
import app.ui.AppContainer;
import checks.NullChecks;
import editing.SearchOptions;
import functions.NoArgFunction;
import functions.ThreeArgFunction;
import lambdas.LambdaFactory;
import layout.Arrangements;
import layout.ColumnArea;
import layout.ColumnPolicy;
import layout.Columns;
import material.Order;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import results.UnitResult;
import runtime.ComposeOps;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.SlotMarkers;
import runtime.UiComposer;
import scope.TaskScope;
import support.ReusableComposeKt;
import theme.Dimens2;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Materializer;
import ui.ModifierChain;

/**
 * Body of the order comment sheet: a top bar with the save action, then a padded column holding
 * the comment field (HintLambda variant 0).
 */
public final class OrderCommentSheet implements ThreeArgFunction {
    public final OrderTarget target;
    public final NoArgFunction onDismiss;
    public final TaskScope scope;
    public final AppContainer dataSource;
    public final Order resources;
    public final NoArgFunction onSave;
    public final NoArgFunction onCancel;
    public final MutableValue commentState;
    public final MutableValue isEnabledState;
    public final SearchOptions modifier;

    public OrderCommentSheet(OrderTarget orderTarget, NoArgFunction noArgFunction, TaskScope coroutineScope, AppContainer appContainer, Order order, NoArgFunction noArgFunction2, NoArgFunction noArgFunction3, MutableValue mutableState, MutableValue mutableState2, SearchOptions searchOptions) {
        this.target = orderTarget;
        this.onDismiss = noArgFunction;
        this.scope = coroutineScope;
        this.dataSource = appContainer;
        this.resources = order;
        this.onSave = noArgFunction2;
        this.onCancel = noArgFunction3;
        this.commentState = mutableState;
        this.isEnabledState = mutableState2;
        this.modifier = searchOptions;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnArea columnScope = (ColumnArea) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        NullChecks.checkParameter(columnScope, "$this$ActionSheet");
        // 17 is bits 16|1. The body is skipped only when bit 16 is set, bit 0 is clear and the
        // composer allows it. For example, 16 & 17 = 16 skips, while 17 & 17 = 17 does not.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            OrderTarget orderTarget = this.target;
            String formatString = ReusableComposeKt.formatString("Заказ №", orderTarget.number);
            composer.startGroup(679221885);
            // Non-short-circuit | makes every changed/changedInstance call run on each pass. Each
            // call checks its own stored slot in order, so skipping one with || would misalign the
            // later comparisons.
            boolean changed = composer.changed(orderTarget) | composer.changed(this.onDismiss);
            TaskScope coroutineScope = this.scope;
            AppContainer appContainer = this.dataSource;
            Order order = this.resources;
            NoArgFunction noArgFunction = this.onSave;
            NoArgFunction noArgFunction2 = this.onCancel;
            // commentState and isEnabledState are not keys. OrderSaveAction is rebuilt only when
            // one of the seven listed values differs, so a new state instance on its own keeps the
            // old action.
            boolean z = changed | composer.changedInstance(coroutineScope) | composer.changedInstance(appContainer) | composer.changed(order) | composer.changed(noArgFunction) | composer.changed(noArgFunction2);
            Object rememberedValue = composer.remembered();
            if (z || rememberedValue == SlotMarkers.EMPTY) {
                rememberedValue = new OrderSaveAction(orderTarget, this.onDismiss, coroutineScope, this.commentState, this.isEnabledState, appContainer, order, noArgFunction, noArgFunction2);
                composer.updateRemembered(rememberedValue);
            }
            NoArgFunction noArgFunction3 = (NoArgFunction) rememberedValue;
            composer.endGroup(false);
            // The "Готово" action is enabled from isEnabledState as read at this composition.
            PrintingUiKt.TopBar(formatString, this.onDismiss, null, "Готово", noArgFunction3, false, ((Boolean) this.isEnabledState.getValue()).booleanValue(), composer, 3072, 36);
            float f = Dimens2.screenPadding;
            float f2 = Dimens2.gap;
            ModifierChain padding = androidx.compose.foundation.layout.b_2.k(EmptyModifier.INSTANCE, f, f2, f, Dimens2.bottomPadding);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int i = composer.keyHash;
            LocalMap currentCompositionLocalMap = composer.localMap();
            ModifierChain materialize = Materializer.materialize(composer, padding);
            UiNode.COMPANION.getClass();
            NodeFactory composeSetter = NodeSetters.CONSTRUCTOR;
            // A new layout node is created only while inserting. On later passes the existing node
            // is reused and the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeSetter);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposeOps.set(composer, NodeSetters.SET_LOCALS, currentCompositionLocalMap);
            NodeSetter setBlock = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when the node is new or the stored value differs, so
            // unchanged passes skip the write.
            if (composer.inserting || !NullChecks.equal(composer.remembered(), i)) {
                ReusableComposeKt.setIfChanged(i, composer, i, setBlock);
            }
            ComposeOps.set(composer, NodeSetters.SET_MODIFIER, materialize);
            PrintingUiKt.TwoLineText("Комментарий к заказу", "Кассир увидит его на кассе.", null, LambdaFactory.create(1087949100, new HintLambda(this.modifier, this.commentState, 0), composer), composer, 3126, 4);
            // true closes the node opened by startNode, not a plain group.
            composer.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }
}
