package app.waiter.order;

import androidx.compose.runtime.MutableState;

import draft.DishStore;
import app.ui.AppContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.TableInfo;

/**
 * Adds the dish chosen in the sheet to the cart, then clears the selected dish.
 */
public final class DishSubmitAction implements Function3 {

    public final AppContainer viewModel;
    public final MenuDish dish;
    public final TableInfo table;
    public final MutableState dishState;
    public DishSubmitAction(AppContainer viewModel, MenuDish dish, TableInfo sheetEvents, MutableState selectedDish) {
        this.viewModel = viewModel;
        this.dish = dish;
        this.table = sheetEvents;
        this.dishState = selectedDish;
    }

    @Override
    public final Object invoke(Object selected, Object count, Object addedBy) {
        // Arguments are a list of modifiers, an Integer passed as the fourth argument of addDish,
        // and a String. Any other types fail the casts.
        List modifiers = (List) selected;
        int comment = ((Integer) count).intValue();
        String addedBy2 = (String) addedBy;
        Intrinsics.checkNotNullParameter(modifiers, "modifiers");
        Intrinsics.checkNotNullParameter(addedBy2, "comment");
        DishStore cart = this.viewModel.getDishStore();
        cart.addDish(this.dish, this.table.id, modifiers, comment, addedBy2);
        // Cleared only after addDish. MenuPageContent shows the menu page when its dish is null.
        this.dishState.setValue(null);
        return Unit.INSTANCE;
    }
}
