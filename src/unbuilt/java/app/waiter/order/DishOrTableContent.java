/*
 * A two-argument composable lambda that renders either a dish card or a table card, depending on
 * which constructor built it. Its fields are reused between the two shapes. For a dish, the
 * content slot holds a three-argument content lambda and the int holds changed flags. For a table,
 * the content slot holds a click callback and the int holds the selected index. The casts in h
 * rely on the switching value matching the constructor that set it.
 */
package app.waiter.order;

import app.ui2.WaiterComposables;
import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.WaiterTable;

public final class DishOrTableContent implements K1.e_2 {
    public final y1.e_2 $content;
    // Changed flags for the dish card, selected index for the table card.
    public final int $changedOrIndex;
    public final Object $dishOrTable;
    public final kotlin.jvm.functions.Function0 $onAction;
    // 0: dish card, 1: table card.
    public final int switching;

    public DishOrTableContent(MenuDish menuDish, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function3 content, int $changed) {
        this.switching = 0;
        this.$dishOrTable = menuDish;
        this.$onAction = onAction;
        this.$content = content;
        this.$changedOrIndex = $changed;
    }

    /**
     * The trailing $changed argument is not kept, and switching is fixed at 1, so h routes this
     * instance to TableCard.
     */
    public DishOrTableContent(WaiterTable waiterTable, int selected, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onClick, int $changed) {
        this.switching = 1;
        this.$dishOrTable = waiterTable;
        this.$changedOrIndex = selected;
        this.$onAction = onAction;
        this.$content = onClick;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int switching = this.switching;
        K.p $composer = (K.p) composerArg;
        switch (switching) {
            case 0:
                ((Number) changedArg).intValue();
                // The captured flags are ORed with 1, which forces the low bit on, then passed
                // through K.d_2.T. The table branch passes only that bit, because its int field
                // holds the index rather than flags.
                int $dirty = K.d_2.T(this.$changedOrIndex | 1);
                WaiterComposables.DishCard((MenuDish) this.$dishOrTable, this.$onAction, (kotlin.jvm.functions.Function3) this.$content, $composer, $dirty);
                break;
            default:
                ((Number) changedArg).intValue();
                WaiterComposables.TableCard((WaiterTable) this.$dishOrTable, this.$changedOrIndex, this.$onAction, (kotlin.jvm.functions.Function0) this.$content, $composer, K.d_2.T(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
