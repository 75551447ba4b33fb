/*
 * Draws one row of the change-waiter list: the waiter's initial, the name with " (вы)" appended
 * for the current user, and a trailing spinner, current-waiter icon, or nothing. A row is
 * clickable only when no reassignment is pending and the waiter is not already on the order.
 * Clicking runs a remembered WaiterChangeHandler. selectedWaiterState is shared by every row and
 * by the handler, so setting it disables all rows together. The calling convention matches the
 * sheet: item argument, composer, and changed bits.
 */
package app.order.ui;

import app.printing.PrintingUiKt;
import app.ui.AppContainer;
import app.ui2.WaiterUiHelpers;
import checks.NullChecks;
import functions.NoArgFunction;
import functions.ThreeArgFunction;
import java.util.Locale;
import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.RowArea;
import layout.RowPolicy;
import layout.Rows;
import material.IconText;
import material.Order;
import material.ProgressRing;
import material.TextLine;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import results.UnitResult;
import ru.bravevio.waiter.core.network.WaitersResponse;
import runtime.ComposeOps;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.SlotMarkers;
import runtime.UiComposer;
import scope.TaskScope;
import strings.TextUtilsKt;
import support.ReusableComposeKt;
import theme.ColorPalette;
import theme.Dimens2;
import theme.TextStyles;
import typography.TextAppearance;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Materializer;
import ui.ModifierChain;
import ui.VerticalAlign;
import vector.VectorImage;

public final class WaiterItem implements ThreeArgFunction {
    public final Order sheetState;
    public final OrderTarget target;
    public final TaskScope scope;
    public final AppContainer container;
    public final MutableValue selectedWaiterState;
    public final NoArgFunction onChanged;
    public final NoArgFunction onClose;
    public final ColorPalette colors;

    public WaiterItem(OrderTarget target, TaskScope scope, AppContainer container, Order sheetState, NoArgFunction onClose, NoArgFunction onChanged, MutableValue selectedWaiterState, ColorPalette colors) {
        this.target = target;
        this.scope = scope;
        this.container = container;
        this.sheetState = sheetState;
        this.onClose = onClose;
        this.onChanged = onChanged;
        this.selectedWaiterState = selectedWaiterState;
        this.colors = colors;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object waiterArg, Object composerArg, Object changedArg) {
        int waiterBits;
        WaitersResponse.Waiter waiter = (WaitersResponse.Waiter) waiterArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = ((Number) changedArg).intValue();
        NullChecks.checkParameter(waiter, "waiter");
        String id = waiter.id;
        String name = waiter.name;
        // Bits 1–2 hold the waiter's change state. When they are 0 the composer is asked,
        // recording 4 for changed or 2 for unchanged; flags 16 with an unchanged waiter become 18.
        if ((flags & 6) == 0) {
            if (composer.changed(waiter)) {
                waiterBits = 4;
            } else {
                waiterBits = 2;
            }
            flags |= waiterBits;
        }
        // Mask 19 is 16|2|1, so the row is skipped only for exactly 18 while the composer is
        // skipping.
        if ((flags & 19) == 18 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            OrderTarget target = this.target;
            // A row is current when its id equals the order's waiterId. An order with no waiter
            // has a null waiterId, so no row with a non-null id is current.
            boolean isCurrent = NullChecks.equal(id, target.waiterId);
            ModifierChain sizeIn = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.a, 52, Float.NaN);
            MutableValue pending = this.selectedWaiterState;
            boolean clickable = false;
            // Both conditions are read during composition. Once the handler stores a pending
            // waiter, the next pass makes every row unclickable.
            if (pending.getValue() == null && !isCurrent) {
                clickable = true;
            }
            composer.startGroup(-1360456476);
            boolean changed = composer.changed(target);
            TaskScope scope = this.scope;
            // (flags & 14) == 4 holds when the waiter argument is marked changed, so a
            // different waiter in this row rebuilds the handler along with the other keys.
            boolean inputsChanged = (flags & 14) == 4 | (changed | composer.changedInstance(scope) | composer.changedInstance(this.container) | composer.changed(this.sheetState) | composer.changed(this.onClose) | composer.changed(this.onChanged));
            Object rememberedValue = composer.remembered();
            // A handler is created when any compared input changed or on first composition.
            // Otherwise the previous one is reused.
            if (inputsChanged || rememberedValue == SlotMarkers.EMPTY) {
                rememberedValue = new WaiterChangeHandler(waiter, target, scope, this.selectedWaiterState, this.container, this.sheetState, this.onClose, this.onChanged);
                composer.updateRemembered(rememberedValue);
            }
            NoArgFunction onClick = (NoArgFunction) rememberedValue;
            composer.endGroup(false);
            ModifierChain rowModifier = androidx.compose.foundation.layout.b_2.j(PrintingUiKt.tappable(sizeIn, clickable, null, onClick, composer, 6), Dimens2.screenPadding, 0.0f, 2);
            float rowGap = Dimens2.rowGap;
            VerticalAlign verticalAlignment = Alignments.CENTER_VERTICAL;
            HorizontalArrangement start = Arrangements.START;
            // Children are vertically centred and spaced by rowGap. The 48 is this call's flags.
            RowPolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.spacedBy(rowGap), verticalAlignment, composer, 48);
            int keyHash = composer.keyHash;
            LocalMap currentCompositionLocalMap = composer.localMap();
            ModifierChain materialize = Materializer.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory composeSetter = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeSetter);
            } else {
                composer.useNode();
            }
            ComposeOps.set(composer, NodeSetters.SET_MEASURE_POLICY, rowMeasurePolicy);
            ComposeOps.set(composer, NodeSetters.SET_LOCALS, currentCompositionLocalMap);
            NodeSetter setBlock = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !NullChecks.equal(composer.remembered(), keyHash)) {
                ReusableComposeKt.setIfChanged(keyHash, composer, keyHash, setBlock);
            }
            ComposeOps.set(composer, NodeSetters.SET_MODIFIER, materialize);
            // Uses the first character of the name, upper-cased with Locale.ROOT so the result
            // does not depend on the device language; "анна" gives "А".
            String firstChars = TextUtilsKt.firstChars(name, 1);
            Locale locale = Locale.ROOT;
            String initial = firstChars.toUpperCase(locale);
            NullChecks.checkResult(initial, "toUpperCase(...)");
            PrintingUiKt.CaptionText(initial, 32, null, composer, 48);
            String label = name;
            // The current user's own row gets " (вы)", so "Анна" becomes "Анна (вы)".
            if (waiter.isMe) {
                label = label.concat(" (вы)");
            }
            TextAppearance textStyle = TextStyles.bodyStyle;
            ColorPalette colors = this.colors;
            long textColor = colors.ink;
            RowArea rowScope = RowArea.INSTANCE;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // The weight makes the name take the remaining width, which pushes the trailing
            // indicator to the row's end.
            TextLine.draw(label, RowArea.weight(rowScope, modifierCompanion), textColor, 0L, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 57336);
            // The pending check comes before the current-waiter check, so that is the branch taken
            // when both hold.
            if (NullChecks.equal(pending.getValue(), id)) {
                composer.startGroup(-2136177648);
                long spinnerColor = colors.inkSoft;
                ProgressRing.draw(androidx.compose.foundation.layout.b_2.n(modifierCompanion, 18), spinnerColor, 2, 0L, 0, composer, 390);
                composer.endGroup(false);
            } else if (isCurrent) {
                composer.startGroup(-2136035172);
                VectorImage waiterIcon = WaiterUiHelpers.getWaiterIcon();
                // The icon is coloured with the accent colour, and its description says the waiter
                // currently serves the table.
                IconText.render(432, 0, colors.accent, composer, androidx.compose.foundation.layout.b_2.n(modifierCompanion, 20), waiterIcon, "Сейчас ведёт стол");
                composer.endGroup(false);
            } else {
                // An empty group keeps the group structure the same across all three branches.
                composer.startGroup(-2135892975);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }
}
