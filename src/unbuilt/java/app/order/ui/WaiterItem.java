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

/**
 * One row of the waiter list: the capital initial, the name, and a trailing marker.
 */
public final class WaiterItem implements ThreeArgFunction {
    public final Order resources;
    public final OrderTarget target;
    public final TaskScope scope;
    public final AppContainer dataSource;
    public final MutableValue selectedWaiterState;
    public final NoArgFunction onClick;
    public final NoArgFunction onSelect;
    public final ColorPalette colors;

    public WaiterItem(OrderTarget orderTarget, TaskScope coroutineScope, AppContainer appContainer, Order order, NoArgFunction noArgFunction, NoArgFunction noArgFunction2, MutableValue mutableState, ColorPalette colorPalette) {
        this.target = orderTarget;
        this.scope = coroutineScope;
        this.dataSource = appContainer;
        this.resources = order;
        this.onSelect = noArgFunction;
        this.onClick = noArgFunction2;
        this.selectedWaiterState = mutableState;
        this.colors = colorPalette;
    }

    @Override // functions.ThreeArgFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        WaitersResponse.Waiter waiter = (WaitersResponse.Waiter) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        NullChecks.checkParameter(waiter, "waiter");
        String id = waiter.id;
        String name = waiter.name;
        // When the caller left bits 1–2 at 0, they are filled for the waiter argument: 4 if the
        // composer reports it changed, 2 if not.
        if ((intValue & 6) == 0) {
            if (composer.changed(waiter)) {
                i = 4;
            } else {
                i = 2;
            }
            intValue |= i;
        }
        // 19 is 16|2|1. Skipping needs exactly 18: waiter unchanged (2), bit 16 set and bit 0
        // clear.
        if ((intValue & 19) == 18 && composer.isSkipping()) {
            composer.skipGroup();
        } else {
            OrderTarget orderTarget = this.target;
            boolean areEqual = NullChecks.equal(id, orderTarget.waiterId);
            ModifierChain sizeIn = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.a, 52, Float.NaN);
            MutableValue mutableState = this.selectedWaiterState;
            boolean z = false;
            // The row is clickable only while no change is pending and this waiter is not the
            // current one.
            if (mutableState.getValue() == null && !areEqual) {
                z = true;
            }
            composer.startGroup(-1360456476);
            boolean changed = composer.changed(orderTarget);
            TaskScope coroutineScope = this.scope;
            // (intValue & 14) == 4 holds when the waiter argument is marked changed, so a
            // different waiter in this row rebuilds the handler along with the other keys.
            boolean z1 = (intValue & 14) == 4 | (changed | composer.changedInstance(coroutineScope) | composer.changedInstance(this.dataSource) | composer.changed(this.resources) | composer.changed(this.onSelect) | composer.changed(this.onClick));
            Object rememberedValue = composer.remembered();
            if (z1 || rememberedValue == SlotMarkers.EMPTY) {
                rememberedValue = new WaiterChangeHandler(waiter, orderTarget, coroutineScope, this.selectedWaiterState, this.dataSource, this.resources, this.onSelect, this.onClick);
                composer.updateRemembered(rememberedValue);
            }
            NoArgFunction noArgFunction = (NoArgFunction) rememberedValue;
            composer.endGroup(false);
            ModifierChain then2 = androidx.compose.foundation.layout.b_2.j(PrintingUiKt.tappable(sizeIn, z, null, noArgFunction, composer, 6), Dimens2.screenPadding, 0.0f, 2);
            float f2 = Dimens2.rowGap;
            VerticalAlign verticalAlignment = Alignments.CENTER_VERTICAL;
            HorizontalArrangement start = Arrangements.START;
            RowPolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.spacedBy(f2), verticalAlignment, composer, 48);
            int i2 = composer.keyHash;
            LocalMap currentCompositionLocalMap = composer.localMap();
            ModifierChain materialize = Materializer.materialize(composer, then2);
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
            if (composer.inserting || !NullChecks.equal(composer.remembered(), i2)) {
                ReusableComposeKt.setIfChanged(i2, composer, i2, setBlock);
            }
            ComposeOps.set(composer, NodeSetters.SET_MODIFIER, materialize);
            // Only one character is taken, then upper-cased.
            String firstChars = TextUtilsKt.firstChars(name, 1);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the initial independent of the device language.
            String upperCase = firstChars.toUpperCase(locale);
            NullChecks.checkResult(upperCase, "toUpperCase(...)");
            PrintingUiKt.CaptionText(upperCase, 32, null, composer, 48);
            String str = name;
            // " (вы)" is appended only on the row whose waiter has isMe set.
            if (waiter.isMe) {
                str = str.concat(" (вы)");
            }
            String str2 = str;
            TextAppearance textStyle = TextStyles.bodyStyle;
            ColorPalette colorPalette = this.colors;
            long j = colorPalette.ink;
            RowArea rowScope = RowArea.INSTANCE;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // The name takes the row width left after the initial and the marker, limited to one
            // line.
            TextLine.draw(str2, RowArea.weight(rowScope, modifierCompanion), j, 0L, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 57336);
            // The pending check comes first, so a row whose id is pending shows the spinner even
            // if it is also the current waiter.
            if (NullChecks.equal(mutableState.getValue(), id)) {
                composer.startGroup(-2136177648);
                long j5 = colorPalette.inkSoft;
                ProgressRing.draw(androidx.compose.foundation.layout.b_2.n(modifierCompanion, 18), j5, 2, 0L, 0, composer, 390);
                composer.endGroup(false);
            } else if (areEqual) {
                composer.startGroup(-2136035172);
                VectorImage waiterIcon = WaiterUiHelpers.getWaiterIcon();
                IconText.render(432, 0, colorPalette.accent, composer, androidx.compose.foundation.layout.b_2.n(modifierCompanion, 20), waiterIcon, "Сейчас ведёт стол");
                composer.endGroup(false);
            } else {
                // Each branch has its own group key, including this empty one. Switching between
                // spinner, icon and nothing therefore replaces the slot content rather than
                // reusing it.
                composer.startGroup(-2135892975);
                composer.endGroup(false);
            }
            // true closes the row node opened above.
            composer.endGroup(true);
        }
        return UnitResult.INSTANCE;
    }
}
