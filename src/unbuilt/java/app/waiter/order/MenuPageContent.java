/*
 * Picks between two pages for the selected dish it receives. With null, it builds the menu page
 * from the table title, the ready count, the loaded categories and the loading flag, and adds
 * three cached callbacks. With a dish, it shows that dish's sheet with a back action built once
 * and a submit action that adds the dish to the container's dish store. Each cached callback sits
 * between its own Q key and p(false), inside an outer Q and p(false) pair for the chosen branch.
 */
package app.waiter.order;

import K.Q0_2;
import androidx.compose.runtime.MutableState;

import app.cart.TableStateAction;
import app.order.ui.StateResetAction;
import app.order.ui.UiEventHandler;
import app.screens.MenuScreens;
import app.ui.AppContainer;

import java.util.List;

import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.MenuResponse;
import ru.bravevio.waiter.core.network.TableInfo;

public final class MenuPageContent implements K1.g_2 {
    public final TableInfo table;
    public final int readyCount;
    public final MutableState drafts;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AppContainer container;
    public final kotlin.jvm.functions.Function0 onClose;
    public final Q0_2 menuState;
    public final Q0_2 isLoading;
    public final MutableState selectedDish;

    public MenuPageContent(TableInfo table, int readyCount,
                           MutableState drafts, kotlinx.coroutines.CoroutineScope scope, AppContainer container,
                           kotlin.jvm.functions.Function0 onClose, Q0_2 menuState, Q0_2 isLoading, MutableState selectedDish) {
        this.table = table;
        this.readyCount = readyCount;
        this.drafts = drafts;
        this.scope = scope;
        this.container = container;
        this.onClose = onClose;
        this.menuState = menuState;
        this.isLoading = isLoading;
        this.selectedDish = selectedDish;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        k.l_2 animatedScope = (k.l_2) obj;
        MenuDish selected = (MenuDish) obj2;
        K.p composer = (K.p) obj3;
        int i = ((Number) obj4).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        MutableState selectedDish = this.selectedDish;
        AppContainer container = this.container;
        TableInfo table = this.table;
        // No dish selected: the menu page; otherwise the sheet of the selected dish
        if (selected == null) {
            composer.Q(1962598711);
            String title = "Меню · " + table.title();
            int ready = this.readyCount;
            // A ready count above 0 passes the label and the count to A.e_2.g. Zero or a negative
            // count uses the bare label.
            String doneLabel = ready > 0 ? A.e_2.g("Готово · ", ready) : "Готово";
            MenuResponse menuResponse = (MenuResponse) this.menuState.getValue();
            // categories stays null until menuState holds a MenuResponse, and MenuPage receives
            // that null as is.
            List categories = menuResponse != null ? menuResponse.categories : null;
            boolean loading = ((Boolean) this.isLoading.getValue()).booleanValue();
            composer.Q(-767965450);
            MutableState drafts = this.drafts;
            boolean changed = composer.f(drafts) | composer.f(table);
            Object cached = composer.G();
            // The handler is rebuilt only when the drafts state or the table differ from the stored
            // values, or when G() returns the K.l_2.a marker.
            if (changed || cached == K.l_2.a) {
                // TableStateAction kind 3 captures table and drafts and serves as dishCount.
                cached = new TableStateAction(table, 3, drafts);
                composer.a0(cached);
            }
            kotlin.jvm.functions.Function1 dishCount = (kotlin.jvm.functions.Function1) cached;
            composer.p(false);
            composer.Q(-767961374);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            // scope and container are tested with h, while table below is tested with f.
            boolean changed2 = composer.h(scope) | composer.h(container);
            Object cached2 = composer.G();
            if (changed2 || cached2 == K.l_2.a) {
                // UiEventHandler kind 4 captures scope and container and serves as onReload.
                cached2 = new UiEventHandler(scope, 4, container);
                composer.a0(cached2);
            }
            kotlin.jvm.functions.Function0 onReload = (kotlin.jvm.functions.Function0) cached2;
            composer.p(false);
            composer.Q(-767957712);
            boolean changed3 = composer.h(container) | composer.f(table);
            Object cached3 = composer.G();
            if (changed3 || cached3 == K.l_2.a) {
                // DishCallbacks kind 1 captures container, table and selectedDish. Only container
                // and table are part of the test above.
                cached3 = new DishCallbacks(container, table, selectedDish, 1);
                composer.a0(cached3);
            }
            kotlin.jvm.functions.Function1 onDishPicked = (kotlin.jvm.functions.Function1) cached3;
            composer.p(false);


            MenuScreens.MenuPage(title, doneLabel, categories, loading, dishCount, onReload, this.onClose, onDishPicked, composer, 0);
            composer.p(false);
        } else {
            composer.Q(1963313819);
            composer.Q(-767948628);
            Object cached = composer.G();
            // Built once with no inputs compared, so it keeps the first selectedDish it captured.
            if (cached == K.l_2.a) {
                cached = new StateResetAction(selectedDish, 7);
                composer.a0(cached);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) cached;
            composer.p(false);
            // Example: i of 48 gives (48 >> 3) & 14 = 6, then 6 | 56 = 62.
            int sheetChanged = ((i >> 3) & 14) | 56;
            composer.Q(-767946765);
            // The selected-dish part holds when i & 48 is 32, or when (i & 112) ^ 48 exceeds 32
            // and h(selected) is true. An i & 112 of 0 gives 48 and defers to h, while 16 gives 32
            // and counts as unchanged.
            boolean changed4 = composer.h(container) | ((((i & 112) ^ 48) > 32 && composer.h(selected)) || (i & 48) == 32) | composer.f(table);
            Object cached2 = composer.G();
            if (changed4 || cached2 == K.l_2.a) {
                // DishSubmitAction clears selectedDish, which switches this content back to the
                // menu page.
                cached2 = new DishSubmitAction(container, selected, table, selectedDish);
                composer.a0(cached2);
            }
            kotlin.jvm.functions.Function3 onAltSubmit = (kotlin.jvm.functions.Function3) cached2;
            composer.p(false);
            MenuDish.Companion companion = MenuDish.Companion;
            // The sheet receives the dish, the back action, the submit action and sheetChanged.
            MenuScreens.DishSheet(selected, onBack, onAltSubmit, composer, sheetChanged);
            composer.p(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
