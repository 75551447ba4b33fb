package app.waiter.order;

import K.Q0_2;
import K.a0_2;

import app.cart.TableStateAction;
import app.order.ui.StateResetAction;
import app.order.ui.UiEventHandler;
import app.screens.MenuScreens;
import app.ui.AppContainer;

import java.util.List;

import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.MenuResponse;
import ru.bravevio.waiter.core.network.TableInfo;

/**
 * Body of the animated switch between the menu page (no dish) and the sheet of one dish.
 */
public final class MenuPageContent implements K1.g_2 {
    public final TableInfo table;
    public final int readyCount;
    public final a0_2 dish;
    public final Z1.c_2 lineState;
    public final AppContainer viewModel;
    public final K1.a_2 onDishRemove;
    public final Q0_2 menuState;
    public final Q0_2 isLoading;
    public final a0_2 selectedDish;

    public MenuPageContent(TableInfo table, int readyCount,
                           a0_2 dish, Z1.c_2 lineState, AppContainer viewModel,
                           K1.a_2 onDishRemove, Q0_2 menuState, Q0_2 isLoading, a0_2 selectedDish) {
        this.table = table;
        this.readyCount = readyCount;
        this.dish = dish;
        this.lineState = lineState;
        this.viewModel = viewModel;
        this.onDishRemove = onDishRemove;
        this.menuState = menuState;
        this.isLoading = isLoading;
        this.selectedDish = selectedDish;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        k.l_2 AnimatedContent = (k.l_2) obj;
        MenuDish selected = (MenuDish) obj2;
        K.p composer = (K.p) obj3;
        int i = ((Number) obj4).intValue();
        L1.i_2.f(AnimatedContent, "$this$AnimatedContent");
        a0_2 mutableState = this.selectedDish;
        AppContainer table2 = this.viewModel;
        TableInfo table = this.table;
        // No dish selected: the menu page; otherwise the sheet of the selected dish
        if (selected == null) {
            composer.Q(1962598711);
            String str = "Меню · " + table.title();
            int ready = this.readyCount;
            // A readyCount above 0 adds the count to the label. Zero or below leaves plain
            // "Готово".
            String str2 = ready > 0 ? A.e_2.g("Готово · ", ready) : "Готово";
            MenuResponse menuResponse = (MenuResponse) this.menuState.getValue();
            // A null menu response passes a null category list.
            List list = menuResponse != null ? menuResponse.categories : null;
            boolean booleanValue = ((Boolean) this.isLoading.getValue()).booleanValue();
            composer.Q(-767965450);
            a0_2 shoppingList = this.dish;
            boolean changed = composer.f(shoppingList) | composer.f(table);
            Object cached = composer.G();
            // The handler is rebuilt only when the dish state or the table differ from the stored
            // values, or when G() returns the K.l_2.a marker.
            if (changed || cached == K.l_2.a) {
                cached = new TableStateAction(table, 3, shoppingList);
                composer.a0(cached);
            }
            K1.c_2 onSearchQueryChange = (K1.c_2) cached;
            composer.p(false);
            composer.Q(-767961374);
            Z1.c_2 shoppingList2 = this.lineState;
            boolean changed2 = composer.h(shoppingList2) | composer.h(table2);
            Object cached2 = composer.G();
            if (changed2 || cached2 == K.l_2.a) {
                cached2 = new UiEventHandler(shoppingList2, 4, table2);
                composer.a0(cached2);
            }
            K1.a_2 onKeyboardDone = (K1.a_2) cached2;
            composer.p(false);
            composer.Q(-767957712);
            boolean changed3 = composer.h(table2) | composer.f(table);
            Object cached3 = composer.G();
            if (changed3 || cached3 == K.l_2.a) {
                cached3 = new DishCallbacks(table2, table, mutableState, 1);
                composer.a0(cached3);
            }
            K1.c_2 onLoadMenu = (K1.c_2) cached3;
            composer.p(false);


            MenuScreens.MenuPage(str, str2, list, booleanValue, onSearchQueryChange, onKeyboardDone, this.onDishRemove, onLoadMenu, composer, 0);
            composer.p(false);
        } else {
            composer.Q(1963313819);
            composer.Q(-767948628);
            Object cached = composer.G();
            // Built once with no inputs compared, so it keeps the first mutableState it captured.
            if (cached == K.l_2.a) {
                cached = new StateResetAction(mutableState, 7);
                composer.a0(cached);
            }
            K1.a_2 onBack = (K1.a_2) cached;
            composer.p(false);
            // Example: i = 32 gives (32 >> 3) & 14 = 4, and 4 | 56 = 60.
            int i3 = ((i >> 3) & 14) | 56;
            composer.Q(-767946765);
            // The dish counts as changed when (i & 48) == 32. With i & 112 = 0, 0 ^ 48 = 48 > 32,
            // so h(selected) decides. With i & 112 = 48, the dish is never counted as changed.
            boolean changed4 = composer.h(table2) | ((((i & 112) ^ 48) > 32 && composer.h(selected)) || (i & 48) == 32) | composer.f(table);
            Object cached2 = composer.G();
            if (changed4 || cached2 == K.l_2.a) {
                // DishSubmitAction clears mutableState, which switches this content back to the
                // menu page.
                cached2 = new DishSubmitAction(table2, selected, table, mutableState);
                composer.a0(cached2);
            }
            K1.f_2 onAltSubmit = (K1.f_2) cached2;
            composer.p(false);
            MenuDish.Companion companion = MenuDish.Companion;
            MenuScreens.DishSheet(selected, onBack, onAltSubmit, composer, i3);
            composer.p(false);
        }
        return y1.y_2.a;
    }
}
