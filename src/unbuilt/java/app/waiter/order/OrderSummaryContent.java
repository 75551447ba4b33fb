/*
 * Renders the menu screen from stored inputs: the constructor captures title, subtitle,
 * categories, enabled flag and four callbacks, and each call to h passes them unchanged to
 * MenuScreen with the current composer.
 */
package app.waiter.order;

import java.util.List;

import app.ui2.WaiterComposables;

public final class OrderSummaryContent implements K1.e_2 {
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onCancel;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final String $subtitle;
    public final String $title;
    public final List $visibleCategories;

    /**
     * $changed is ignored and the composable always receives flags of 1.
     */
    public OrderSummaryContent(String title, String subtitle, List visibleCategories, boolean enabled, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onChange, int $changed) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$visibleCategories = visibleCategories;
        this.$enabled = enabled;
        this.$onSelect = onSelect;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onChange = onChange;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // composerArg must be a K.p, or the cast throws before anything renders.
        K.p composer = (K.p) composerArg;
        ((Number) changedArg).intValue();
        int $changed = K.d_2.T(1);
        // Arguments follow MenuScreen's parameter order. onSelect and onChange share one type, as
        // do onConfirm and onCancel, so swapping either pair would still compile.
        WaiterComposables.MenuScreen(this.$title, this.$subtitle, this.$visibleCategories, this.$enabled, this.$onSelect, this.$onConfirm, this.$onCancel, this.$onChange, composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
