/*
 * Content of the order comment sheet. It draws a top bar titled with the order number, whose
 * "Готово" action runs a remembered OrderSaveAction and whose enabled state comes from
 * isEnabledState. Below it comes a padded column holding a caption and the HintLambda variant 0
 * text field, which is bound to commentState. The save action is rebuilt only when the target,
 * onDismiss, scope, container, sheet state, onClose or onChanged changes. Because commentState and
 * isEnabledState are passed to the action rather than compared, typing does not rebuild it. The
 * field and the action share commentState, so the text typed is available to the action through
 * that state.
 */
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

public final class OrderCommentSheet implements ThreeArgFunction {
    public final OrderTarget target;
    public final NoArgFunction onDismiss;
    public final TaskScope scope;
    public final AppContainer container;
    public final Order sheetState;
    public final NoArgFunction onClose;
    public final NoArgFunction onChanged;
    public final MutableValue commentState;
    public final MutableValue isEnabledState;
    public final SearchOptions focusRequester;

    public OrderCommentSheet(OrderTarget target, NoArgFunction onDismiss, TaskScope scope, AppContainer container, Order sheetState, NoArgFunction onClose, NoArgFunction onChanged, MutableValue commentState, MutableValue isEnabledState, SearchOptions focusRequester) {
        this.target = target;
        this.onDismiss = onDismiss;
        this.scope = scope;
        this.container = container;
        this.sheetState = sheetState;
        this.onClose = onClose;
        this.onChanged = onChanged;
        this.commentState = commentState;
        this.isEnabledState = isEnabledState;
        this.focusRequester = focusRequester;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnArea columnScope = (ColumnArea) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = ((Number) changedArg).intValue();
        NullChecks.checkParameter(columnScope, "$this$ActionSheet");
        // Mask 17 is 16|1. Unlike the change-waiter sheet, no change bits are computed for the
        // column scope here, so skipping depends only on bit 16 being set and bit 0 clear.
        if ((flags & 17) == 16 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            OrderTarget target = this.target;
            String formatString = ReusableComposeKt.formatString("Заказ №", target.number);
            composer.startGroup(679221885);
            // A non-short-circuit | is used throughout, so every changed() and changedInstance()
            // call runs on each pass rather than stopping at the first true.
            boolean changed = composer.changed(target) | composer.changed(this.onDismiss);
            TaskScope scope = this.scope;
            AppContainer container = this.container;
            Order sheetState = this.sheetState;
            NoArgFunction onClose = this.onClose;
            NoArgFunction onChanged = this.onChanged;
            // scope and container are compared with changedInstance; the other inputs use changed.
            boolean inputsChanged = changed | composer.changedInstance(scope) | composer.changedInstance(container) | composer.changed(sheetState) | composer.changed(onClose) | composer.changed(onChanged);
            Object rememberedValue = composer.remembered();
            // The action is rebuilt when any compared input changed, or when nothing has been
            // remembered yet.
            if (inputsChanged || rememberedValue == SlotMarkers.EMPTY) {
                // commentState and isEnabledState are handed over without being part of the
                // comparison above, so replacing only those two would keep the old action.
                rememberedValue = new OrderSaveAction(target, this.onDismiss, scope, this.commentState, this.isEnabledState, container, sheetState, onClose, onChanged);
                composer.updateRemembered(rememberedValue);
            }
            NoArgFunction onAction = (NoArgFunction) rememberedValue;
            composer.endGroup(false);
            // The "Готово" button's enabled flag is read from isEnabledState during composition,
            // so a change to that state is reflected on the next pass.
            PrintingUiKt.TopBar(formatString, this.onDismiss, null, "Готово", onAction, false, ((Boolean) this.isEnabledState.getValue()).booleanValue(), composer, 3072, 36);
            float screenPadding = Dimens2.screenPadding;
            float gap = Dimens2.gap;
            // Starts from an empty modifier, with no full-width fill or navigation-bar padding as
            // in the change-waiter sheet.
            ModifierChain padding = androidx.compose.foundation.layout.b_2.k(EmptyModifier.INSTANCE, screenPadding, gap, screenPadding, Dimens2.bottomPadding);
            // Children are stacked from the top with no extra spacing.
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.keyHash;
            LocalMap currentCompositionLocalMap = composer.localMap();
            ModifierChain materialize = Materializer.materialize(composer, padding);
            UiNode.COMPANION.getClass();
            NodeFactory composeSetter = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeSetter);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposeOps.set(composer, NodeSetters.SET_LOCALS, currentCompositionLocalMap);
            NodeSetter setBlock = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.equal(composer.remembered(), keyHash)) {
                ReusableComposeKt.setIfChanged(keyHash, composer, keyHash, setBlock);
            }
            ComposeOps.set(composer, NodeSetters.SET_MODIFIER, materialize);
            // The caption reads "Order comment" and "The cashier will see it at the till". The
            // HintLambda field is passed as the slot content under key 1087949100.
            PrintingUiKt.TwoLineText("Комментарий к заказу", "Кассир увидит его на кассе.", null, LambdaFactory.create(1087949100, new HintLambda(this.focusRequester, this.commentState, 0), composer), composer, 3126, 4);
            // Closes the column node opened by startNode.
            composer.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }
}
