package app.waiter.order;

import K.a0_2;

import app.cart.OrderCart;
import app.ui.AppContainer;

import java.util.List;

import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.TableInfo;

/**
 * Adds the dish chosen in the sheet to the cart, then clears the selected dish.
 */
public final class DishSubmitAction implements K1.f_2 {

    public final AppContainer viewModel;
    public final MenuDish dish;
    public final TableInfo table;
    public final a0_2 dishState;
    public DishSubmitAction(AppContainer viewModel, MenuDish dish, TableInfo sheetEvents, a0_2 selectedDish) {
        this.viewModel = viewModel;
        this.dish = dish;
        this.table = sheetEvents;
        this.dishState = selectedDish;
    }

    @Override
    public final Object d(Object selected, Object count, Object addedBy) {
        // Arguments are a list of modifiers, an Integer passed as the fourth argument of addDish,
        // and a String. Any other types fail the casts.
        List modifiers = (List) selected;
        int comment = ((Integer) count).intValue();
        String addedBy2 = (String) addedBy;
        L1.i_2.f(modifiers, "modifiers");
        L1.i_2.f(addedBy2, "comment");
        OrderCart cart = this.viewModel.cart;
        cart.addDish(this.dish, this.table.id, modifiers, comment, addedBy2);
        // Cleared only after addDish. MenuPageContent shows the menu page when its dish is null.
        this.dishState.setValue(null);
        return y1.y_2.a;
    }
}
