/*
 * Draws the error state of the tables grid as a column. The column holds an empty-state block with
 * an error icon, a fixed heading and the stored message, followed by a retry button. The retry
 * callback is a RetryAction remembered in the composition. It is rebuilt only when the coroutine
 * scope or the view model changes, so recompositions reuse the same callback object.
 */
package app.tables;

import app.sync.CompositionLocalMap;
import app.sync.EmptyMarker;
import runtime.NodeUpdates;
import runtime.UiComposer;

import column.Arrangements;
import column.ColumnPolicies;
import column.LayoutPolicy;

import base.Unit;

import functions.NoArgFunction;
import functions.TwoArgFunction;

import widgets.Widgets;

import helpers.ComposeHelpers;

import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;

import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.Modifiers;
import modifier.UiModifier;

import coroutines.CoroutineScope;

import lang.Intrinsics;

import theme.ColorPalette;

import vector.VectorIcon;

public final class TablesErrorContent implements TwoArgFunction {
    public final String message;
    public final CoroutineScope scope;
    public final TablesViewModel state;
    public final ColorPalette colors;

    public TablesErrorContent(String message, CoroutineScope scope, TablesViewModel state, ColorPalette colors) {
        this.message = message;
        this.scope = scope;
        this.state = state;
        this.colors = colors;
    }

    public Object invoke(Object composerObj, Object flagsObj) {
        UiComposer composer = (UiComposer) composerObj;

        int flags = ((Number) flagsObj).intValue();
        // Skipping happens only when the low two flag bits are 2 and the composer allows it;
        // otherwise the whole column is emitted.
        if ((flags & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutPolicy columnPolicy =
                    ColumnPolicies.measurePolicy(Arrangements.standard, Alignments.contentAlignment, composer, 48);

            int hash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.currentLocals();

            UiModifier mod =
                    Modifiers.materialize(composer, EmptyModifier.INSTANCE);

            NodeFactory ctor = NodeSetters.factory;
            // startReusableNode is matched by the final end(true). A new node is created only
            // while inserting; otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }

            // Measure policy, locals, key hash and modifier are written onto the node in this
            // order, before any child is emitted.
            NodeUpdates.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdates.set(composer, NodeSetters.setLocals, locals);
            KeyHashSetter setHash = NodeSetters.setKeyHash;
            // The key hash is written only for a new node or when the remembered value differs
            // from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeHelpers.updateKeyHash(hash, composer, hash, setHash);
            }
            NodeUpdates.set(composer, NodeSetters.setModifier, mod);

            VectorIcon icon = Widgets.errorIcon();
            Widgets.emptyState(
                    icon,
                    "Не удалось загрузить столы",
                    this.message,
                    null,
                    composer,
                    48);

            // This replace group encloses only the remembered retry callback and is closed by
            // end(false) before the button is emitted.
            composer.startReplaceGroup(-1098701635);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changed(scope);
            boolean stateChanged = composer.changed(this.state);
            Object rememberedValue = composer.rememberedValue();

            // A new RetryAction is made on first composition (the EMPTY marker) or when the scope
            // or the state changed. Both changed() calls run on every pass, because they are
            // evaluated before this test.
            if (scopeChanged || stateChanged || rememberedValue == EmptyMarker.EMPTY) {
                // Variant 1 makes the retry refresh with mode 2.
                rememberedValue = new RetryAction(scope, this.state, 1);
                composer.updateRememberedValue(rememberedValue);
            }

            NoArgFunction retry = (NoArgFunction) rememberedValue;
            composer.end(false);

            // The button label means Retry, and the button uses the palette's accent color.
            Widgets.actionButton(
                    "Повторить",
                    retry,
                    null,
                    this.colors.accent,
                    null,
                    false,
                    composer,
                    6,
                    52);

            // Closes the column node opened by startReusableNode.
            composer.end(true);
        }

        return Unit.INSTANCE;
    }
}
