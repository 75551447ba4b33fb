/*
 * Composable content wrappers chosen by kind. With kind 0, the given block is laid out inside a
 * column filling a modal bottom sheet. The column sits below system bars and insets, and the block
 * is run in that column's scope. With any other kind, the block is run directly as the body of a
 * lazy-list item. Both paths skip work when the change flags mark the inputs unchanged.
 */
package app.order.ui;

import androidx.compose.foundation.layout.b_2;
import functions.ThreeArgFunction;
import helpers.ComposeHelpers;
import lambdas.ComposableBlock;
import lang.UnitValue;
import layout.Arrangements;
import layout.ColumnArea;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.Spacers;
import lazy.ItemScope;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;
import runtime.LocalsMap;
import runtime.NodeUpdater;
import runtime.UiComposer;
import support.Checks;
import ui.Alignments;
import ui.ModifierChain;
import ui.ModifierMaterializer;

/**
 * content is invoked with three arguments for kind 0 and with two otherwise, so it must accept
 * whichever arity the chosen kind uses.
 */
public final class SheetContent implements ThreeArgFunction {
    public final int kind;
    public final ComposableBlock content;

    public SheetContent(ComposableBlock content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        UnitValue unit;
        switch (this.kind) {
            case 0:
                ColumnArea columnScope = (ColumnArea) arg0;
                UiComposer composer = (UiComposer) arg1;
                int changed = ((Number) arg2).intValue();
                Checks.checkNotNull(columnScope, "$this$ModalBottomSheet");
                if (!((changed & 17) == 16 && composer.isSkipping())) {
                    // Bars padding is applied first, and insets padding wraps it.
                    ModifierChain paddedModifier = Spacers.insetsPadding(Spacers.barsPadding(b_2.a));
                    ColumnPolicy measurePolicy = ColumnPolicies.columnPolicy(Arrangements.columnTop, Alignments.columnAlignment, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeSetters.factory;
                    // The node is created on the first insert and reused on recomposition.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocals, locals);
                    KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only when inserting or when the stored value no
                    // longer matches.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    // The block receives the shared ColumnArea.instance rather than the
                    // columnScope argument, with fixed change flags of 6.
                    this.content.invoke(ColumnArea.instance, composer, 6);
                    // Passing true closes the node group of the column.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = UnitValue.instance;
                break;
            default:
                ItemScope itemScope = (ItemScope) arg0;
                UiComposer composer2 = (UiComposer) arg1;
                int changed2 = ((Number) arg2).intValue();
                Checks.checkNotNull(itemScope, "$this$item");
                if (!((changed2 & 17) == 16 && composer2.isSkipping())) {
                    // Here the block gets only the composer and zero change flags, so it decides
                    // on its own whether to skip.
                    this.content.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                unit = UnitValue.instance;
                break;
        }
        return unit;
    }
}
