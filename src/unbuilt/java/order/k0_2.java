/*
 * Draws items for two lists, picked by kind. Kind 0 passes an OptionItem to a.a_2.g with a j0_2
 * row as content. Any other kind shows a MenuDish and its count through t2.d_2.b. Both build their
 * click handler as an i0_2, pass it to a0, and reuse it from G() until an input it captures
 * changes. For kind 0, first and second are MutableStates and third is AppColors. Otherwise, first
 * maps a dish id to a count, second is an l0.a_2 and third is the Function1 for dish clicks.
 */
package order;

import ru.bravevio.waiter.core.network.MenuDish;
import theme.AppColors;

public final class k0_2 implements kotlin.jvm.functions.Function3 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The order is first, second, third, then kind.
     */
    public k0_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input, Object composerObject, Object changedObject) {
        K.U_2 empty = K.l_2.a;
        boolean dishChanged = true;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                OptionItem option = (OptionItem) input;
                K.p composer = (K.p) composerObject;
                int changed = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "option");
                if ((changed & 6) == 0) {
                    changed |= composer.f(option) ? 4 : 2;
                }
                // Mask 19: the option is skipped through L() only when bits 0, 1 and 4 equal 18
                // and x() is true.
                if ((changed & 19) != 18 || !composer.x()) {
                    composer.Q(613402010);
                    // True when the bits set above came from f(option) being true: changed 4 or 20
                    // gives true, 2 or 18 gives false.
                    boolean optionChanged = (changed & 14) == 4;
                    Object onClick = composer.G();
                    // The remembered click handler is rebuilt only when the option changes
                    if (optionChanged || onClick == empty) {
                        onClick = new i0_2(option, (androidx.compose.runtime.MutableState) first, (androidx.compose.runtime.MutableState) second, 0);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    // The key -1858451409 and a new j0_2 holding the option and colors go to
                    // S.f_2.b on every pass that is not skipped, not only when the handler is
                    // rebuilt.
                    a.a_2.g(null, (kotlin.jvm.functions.Function0) onClick, false, S.f_2.b(-1858451409, new j0_2(option, (AppColors) third), composer), composer, 3072, 5);
                } else {
                    composer.L();
                }
                return unit;
            default:
                MenuDish dish = (MenuDish) input;
                K.p composer2 = (K.p) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                kotlin.jvm.functions.Function1 onDishClick = (kotlin.jvm.functions.Function1) third;
                l0.a_2 haptics = (l0.a_2) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dish, "dish");
                if ((changed2 & 6) == 0) {
                    // With bit 3 (value 8) set, h(dish) decides instead of f(dish). Either way,
                    // true adds 4 and false adds 2.
                    changed2 |= ((changed2 & 8) == 0 ? composer2.f(dish) : composer2.h(dish)) ? 4 : 2;
                }
                if ((changed2 & 19) != 18 || !composer2.x()) {
                    // count is read from first on each pass that is not skipped, so it follows
                    // whatever first returns for dish.id at that time.
                    int count = ((Number) ((kotlin.jvm.functions.Function1) first).invoke(dish.id)).intValue();
                    composer2.Q(597330101);
                    boolean dependenciesChanged = composer2.h(haptics) | composer2.f(onDishClick);
                    int dishFlags = changed2 & 14;
                    // dishChanged stays true when dishFlags is 4, or when bit 3 is set and h(dish)
                    // is true. Example: flags 2 with bit 3 clear make it false, so only h(haptics)
                    // or f(onDishClick) can force a new handler.
                    if (dishFlags != 4 && ((changed2 & 8) == 0 || !composer2.h(dish))) {
                        dishChanged = false;
                    }
                    boolean invalid = dishChanged | dependenciesChanged;
                    Object onClick2 = composer2.G();
                    if (invalid || onClick2 == empty) {
                        onClick2 = new i0_2(haptics, onDishClick, dish, 2);
                        composer2.a0(onClick2);
                    }
                    composer2.p(false);
                    MenuDish.Companion companion = MenuDish.Companion;
                    // Bit 3 is always set and the dish bits are copied: dishFlags 4 gives 12,
                    // dishFlags 2 gives 10.
                    t2.d_2.b(dish, count, (kotlin.jvm.functions.Function0) onClick2, composer2, 8 | dishFlags);
                } else {
                    composer2.L();
                }
                return unit;
        }
    }
}
