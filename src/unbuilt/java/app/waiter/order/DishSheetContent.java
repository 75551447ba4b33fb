package app.waiter.order;

import K.Q0_2;
import K.a0_2;

import app.network.json.ResultMapper;
import app.ui.AppContainer;

import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.TableInfo;

/**
 * Sheet body that passes the current dish and the menu page content to g2.a_2.D.
 */
public final class DishSheetContent implements K1.f_2 {
    public final a0_2 selectedDish;
    public final TableInfo table;
    public final int readyCount;
    public final a0_2 dish;
    public final Z1.c_2 lineState;
    public final AppContainer viewModel;
    public final K1.a_2 onDishRemove;
    public final Q0_2 menuState;
    public final Q0_2 isLoading;

    public DishSheetContent(a0_2 selectedDish, TableInfo table, int readyCount,
                            a0_2 dish, Z1.c_2 lineState,
                            AppContainer viewModel, K1.a_2 onDishRemove, a0_2 menuState, a0_2 isLoading) {
        // menuState and isLoading arrive as a0_2 and are stored as Q0_2. MenuPageContent only
        // calls getValue on them.
        this.selectedDish = selectedDish;
        this.table = table;
        this.readyCount = readyCount;
        this.dish = dish;
        this.lineState = lineState;
        this.viewModel = viewModel;
        this.onDishRemove = onDishRemove;
        this.menuState = menuState;
        this.isLoading = isLoading;
    }

    @Override
    public final Object d(Object modalBottomSheetState, Object composer, Object obj3) {
        r.t_2 ModalBottomSheet = (r.t_2) modalBottomSheetState;
        K.p composer2 = (K.p) composer;
        int i = ((Number) obj3).intValue();
        L1.i_2.f(ModalBottomSheet, "$this$ModalBottomSheet");
        if ((i & 17) == 16 && composer2.x()) {
            composer2.L();
        } else {
            // Read on every run, so a cleared dish reaches g2.a_2.D as null.
            MenuDish dish = (MenuDish) this.selectedDish.getValue();
            composer2.Q(222942907);
            Object cached = composer2.G();
            // Created once with nothing compared, and reused by later runs.
            if (cached == K.l_2.a) {
                cached = new ResultMapper(6);
                composer2.a0(cached);
            }
            K1.c_2 onExcludedToggle = (K1.c_2) cached;
            composer2.p(false);
            // Passes all captured values on to MenuPageContent, with selectedDish last.
            S.a_2 content = S.f_2.b(670806472, new MenuPageContent(this.table, this.readyCount, this.dish, this.lineState, this.viewModel, this.onDishRemove, this.menuState, this.isLoading, this.selectedDish), composer2);
            MenuDish.Companion companion = MenuDish.Companion;
            g2.a_2.D(dish, null, onExcludedToggle, null, "menuPage", null, content, composer2, 1597832);
        }
        return y1.y_2.a;
    }
}
