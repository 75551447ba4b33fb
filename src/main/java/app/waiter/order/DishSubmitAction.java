/*
 * Submits a configured dish: invoke takes the modifier list, quantity and comment, adds them with
 * the captured dish and the table's id to the container's dish store, and then sets dishState to
 * null.
 */
package app.waiter.order;

import androidx.compose.runtime.MutableState;

import app.ui.AppContainer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.bravevio.waiter.core.network.MenuDish;
import ru.bravevio.waiter.core.network.TableInfo;

public final class DishSubmitAction implements Function3 {

    public final AppContainer container;
    public final MenuDish dish;
    public final TableInfo table;
    public final MutableState dishState;
    public DishSubmitAction(AppContainer container, MenuDish dish, TableInfo table, MutableState selectedDish) {
        this.container = container;
        this.dish = dish;
        this.table = table;
        this.dishState = selectedDish;
    }

    @Override
    public final Object invoke(Object modifiersArg, Object quantityArg, Object commentArg) {
        List modifiers = (List) modifiersArg;
        // Quantity must arrive as an Integer. A null or another type fails at this cast, before
        // anything reaches the store.
        int quantity = ((Integer) quantityArg).intValue();
        String comment = (String) commentArg;
        Intrinsics.checkNotNullParameter(modifiers, "modifiers");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.container.getDishStore().addDish(this.dish, this.table.id, modifiers, quantity, comment);
        // Clearing runs only after addDish returns, so if addDish throws, dishState keeps the
        // dish.
        this.dishState.setValue(null);
        return Unit.INSTANCE;
    }
}
