package app.waiter.order;

import app.ui2.WaiterComposables;
import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.WaiterTable;

public final class DishOrTableContent implements K1.e_2 {
    public final y1.e_2 $content;
    // Changed flags for the dish card, selected index for the table card.
    public final int $changedOrIndex;
    public final Object $dish;
    public final K1.a_2 $onAction;
    // 0: dish card, 1: table card.
    public final int switching;

    /**
     * Dish mode: $content holds the card content lambda.
     */
    public DishOrTableContent(MenuDish menuDish, K1.a_2 onAction, K1.f_2 content, int $changed) {
        this.switching = 0;
        this.$dish = menuDish;
        this.$onAction = onAction;
        this.$content = content;
        this.$changedOrIndex = $changed;
    }

    /**
     * Table mode: $content holds onClick, and the passed $changed is dropped.
     */
    public DishOrTableContent(WaiterTable waiterTable, int selected, K1.a_2 onAction, K1.a_2 onClick, int $changed) {
        this.switching = 1;
        this.$dish = waiterTable;
        this.$changedOrIndex = selected;
        this.$onAction = onAction;
        this.$content = onClick;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        int switching = this.switching;
        K.p $composer = (K.p) p1;
        switch (switching) {
            case 0:
                ((Number) p2).intValue();
                // Bit 1 is always set on top of the stored flags before they are forwarded.
                int $dirty = K.d_2.T(this.$changedOrIndex | 1);
                WaiterComposables.DishCard((MenuDish) this.$dish, this.$onAction, (K1.f_2) this.$content, $composer, $dirty);
                break;
            // Any switching value other than 0 renders the table card, with fixed flags of 1.
            default:
                ((Number) p2).intValue();
                WaiterComposables.TableCard((WaiterTable) this.$dish, this.$changedOrIndex, this.$onAction, (K1.a_2) this.$content, $composer, K.d_2.T(1));
                break;
        }
        return y1.y_2.a;
    }
}
