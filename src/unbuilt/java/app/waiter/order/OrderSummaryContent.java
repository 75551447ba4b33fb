package app.waiter.order;

import java.util.List;

import app.ui2.WaiterComposables;

public final class OrderSummaryContent implements K1.e_2 {
    public final boolean $enabled;
    public final K1.a_2 $onCancel;
    public final K1.c_2 $onChange;
    public final K1.a_2 $onConfirm;
    public final K1.c_2 $onSelect;
    public final String $subtitle;
    public final String $title;
    public final List $visibleCategories;

    /**
     * $changed is ignored and the composable always receives flags of 1.
     */
    public OrderSummaryContent(String title, String subtitle, List visibleCategories, boolean enabled, K1.c_2 onSelect, K1.a_2 onConfirm, K1.a_2 onCancel, K1.c_2 onChange, int $changed) {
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
    public final Object h(Object p1, Object p2) {
        K.p composer = (K.p) p1;
        ((Number) p2).intValue();
        int $changed = K.d_2.T(1);
        WaiterComposables.MenuScreen(this.$title, this.$subtitle, this.$visibleCategories, this.$enabled, this.$onSelect, this.$onConfirm, this.$onCancel, this.$onChange, composer, $changed);
        return y1.y_2.a;
    }
}
