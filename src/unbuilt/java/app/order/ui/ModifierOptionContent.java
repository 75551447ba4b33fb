/*
 * Composable row content for picking options. kind selects one of two layouts. With kind 0,
 * selectedState holds one OptionItem. The row shows a highlight icon or an equally sized spacer
 * next to the label, and tapping it goes through a remembered UiEventHandler. With any other kind,
 * selectedState holds a Set of modifier ids. Each MenuModifier is drawn as a selectable card, and
 * a remembered SelectionAction is its click handler. Both branches follow the same pattern: fill
 * the change flags, skip when unchanged, remember the click handler, then emit the layout.
 */
package app.order.ui;

import androidx.compose.foundation.layout.b_2;
import app.printing.PrintingUiKt;
import app.waiter.order.ModifierRow;
import app.waiter.order.SelectionAction;
import functions.NoArgFunction;
import functions.ThreeArgFunction;
import graphics.VectorImage;
import helpers.ComposeHelpers;
import icons.AppIcons;
import java.util.Set;
import lambdas.ComposableLambdas;
import lang.UnitValue;
import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Spacers;
import material.IconBox;
import material.Labels;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;
import ru.bravevio.waiter.core.network.MenuModifier;
import runtime.LocalsMap;
import runtime.MutableValue;
import runtime.NodeUpdater;
import runtime.SlotValues;
import runtime.UiComposer;
import support.Checks;
import theme.ColorPalette;
import theme.Dimens2;
import theme.TextStyles;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierChain;
import ui.ModifierMaterializer;
import ui.VerticalAlign;

/**
 * selectedState must hold the type that matches kind, an OptionItem for 0 and a Set otherwise, or
 * the casts in invoke throw.
 */
public final class ModifierOptionContent implements ThreeArgFunction {
    public final int kind;
    public final ColorPalette theme;
    public final MutableValue selectedState;

    public ModifierOptionContent(MutableValue selectedState, ColorPalette theme, int kind) {
        this.kind = kind;
        this.selectedState = selectedState;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        boolean changed;
        UnitValue unit;
        switch (this.kind) {
            case 0:
                OptionItem optionItem = (OptionItem) arg0;
                UiComposer composer = (UiComposer) arg1;
                int flags = ((Number) arg2).intValue();
                Checks.checkNotNull(optionItem, "option");
                // When the caller left the argument's change bits unset, the composer is asked. It
                // sets 4 if the option differs from last time and 2 if it is the same.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(optionItem) ? 4 : 2;
                }
                // Skips the body when nothing changed since the last composition.
                if (!((flags & 19) == 18 && composer.isSkipping())) {
                    float minHeight = (float) 48;
                    ModifierChain sizedModifier = b_2.f(b_2.a, minHeight, Float.NaN);
                    composer.startReplaceGroup(-418482099);
                    // The option counts as changed when its bits equal 4. A changed option forces
                    // a new handler, so the click never acts on a stale item.
                    boolean optionChanged = (flags & 14) == 4;
                    Object remembered = composer.rememberedValue();
                    if (!optionChanged) {
                        // With an unchanged option, the handler is rebuilt only when the slot is
                        // still empty, which happens on the first composition.
                        changed = remembered == SlotValues.empty;
                    } else {
                        changed = true;
                    }
                    if (changed) {
                        remembered = new UiEventHandler(optionItem, 2, this.selectedState);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.end(false);
                    // The click area wraps the sized modifier first and horizontal padding goes on
                    // last.
                    ModifierChain rowModifier = b_2.j(PrintingUiKt.clickableArea(sizedModifier, false, null, (NoArgFunction) remembered, composer, 5), Dimens2.horizontalPadding, 0.0f, 2);
                    HorizontalArrangement horizontal = Arrangements.rowStart;
                    VerticalAlign rowAlignment = Alignments.rowAlignment;
                    RowPolicy measurePolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(Dimens2.itemSpacing), rowAlignment, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    UiNode.companion.getClass();
                    NodeFactory factory = NodeSetters.factory;
                    // On the first insert a fresh layout node is created, and later passes reuse
                    // the existing one.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocals, locals);
                    KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only on insert or when the stored value differs, so
                    // unchanged rows avoid a node update.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    OptionItem selectedOption = (OptionItem) this.selectedState.getValue();
                    EmptyModifier companion = EmptyModifier.instance;
                    // Selection is compared by reference, so an equal but separate OptionItem
                    // instance is drawn as not selected.
                    if (selectedOption == optionItem) {
                        composer.startReplaceGroup(-1780763955);
                        VectorImage selectedIcon = AppIcons.selectedIcon();
                        long tint = this.theme.orange;
                        ModifierChain iconModifier = b_2.n(companion, 20);
                        String contentDescription = "Выбрано";
                        IconBox.show(432, 0, tint, composer, iconModifier, selectedIcon, contentDescription);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1780574948);
                        // This 20-size spacer matches the icon's size, so labels line up whether
                        // or not a row is selected.
                        Spacers.spacer(composer, b_2.n(companion, 20));
                        composer.end(false);
                    }
                    Labels.text(optionItem.label, null, this.theme.ink, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, composer, 0, 0, 65530);
                    // Passing true closes the node group opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                unit = UnitValue.instance;
                break;
            default:
                MenuModifier menuModifier = (MenuModifier) arg0;
                UiComposer composer3 = (UiComposer) arg1;
                int flags2 = ((Number) arg2).intValue();
                Checks.checkNotNull(menuModifier, "modifier");
                if ((flags2 & 6) == 0) {
                    flags2 |= composer3.changed(menuModifier) ? 4 : 2;
                }
                if (!((flags2 & 19) == 18 && composer3.isSkipping())) {
                    // The selected flag is computed from the Set on every composition, so it
                    // reflects the current contents.
                    boolean selected = ((Set) this.selectedState.getValue()).contains(menuModifier.id);
                    composer3.startReplaceGroup(-1618537450);
                    // The selected flag is part of the key because SelectionAction captures it as
                    // a value. Without it, a toggled card would keep a handler holding the old
                    // flag.
                    boolean inputsChanged = composer3.changed(this.selectedState) | composer3.changedFlag(selected) | ((flags2 & 14) == 4);
                    Object onClick = composer3.rememberedValue();
                    if (inputsChanged || onClick == SlotValues.empty) {
                        onClick = new SelectionAction(selected, menuModifier, this.selectedState, 0);
                        composer3.updateRememberedValue(onClick);
                    }
                    composer3.end(false);
                    // The card body is wrapped in a composable lambda around ModifierRow, which
                    // gets the same selected flag.
                    PrintingUiKt.selectableCard(null, (NoArgFunction) onClick, false, ComposableLambdas.create(-65544034, new ModifierRow(selected, this.theme, menuModifier), composer3), composer3, 3456, 1);
                } else {
                    composer3.skipToGroupEnd();
                }
                unit = UnitValue.instance;
                break;
        }
        return unit;
    }
}
