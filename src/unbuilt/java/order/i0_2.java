/*
 * Runs one click action picked by kind, reading three Object slots that each case casts to its own
 * types. Cases 1 and 3 clear a Boolean state and then pass third to the callback in first. Case 0
 * stores an option and then switches the screen. Case 2 triggers haptic feedback before calling
 * the dish callback. The default case forwards an amount and then signals completion.
 */
package order;

import orderedit.DialogItem;
import ru.bravevio.waiter.core.network.MenuDish;

public final class i0_2 implements kotlin.jvm.functions.Function0 {

    /**
     * Kinds 0 to 3 have their own cases, and any other value runs the default amount branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments are stored out of order: callback goes to first, state to second, value to
     * third. Cases 1 and 3 rely on this layout.
     */
    public i0_2(kotlin.jvm.functions.Function1 callback, Object value, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.first = callback;
        this.third = value;
        this.second = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OptionItem option = (OptionItem) this.first;
                androidx.compose.runtime.MutableState selectedOption = (androidx.compose.runtime.MutableState) this.second;
                androidx.compose.runtime.MutableState screen = (androidx.compose.runtime.MutableState) this.third;
                // The option is stored before the screen switches to Details, so the details
                // screen always finds it set.
                selectedOption.setValue(option);
                screen.setValue(OptionScreen.Details);
                break;
            case 1:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.first;
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                callback.invoke(this.third);
                break;
            case 2:
                l0.a_2 haptics = (l0.a_2) this.first;
                kotlin.jvm.functions.Function1 onDishClick = (kotlin.jvm.functions.Function1) this.second;
                MenuDish dish = (MenuDish) this.third;
                ((l0.b_2) haptics).a(9);
                onDishClick.invoke(dish);
                break;
            case 3:
                kotlin.jvm.functions.Function1 onItemSelected = (kotlin.jvm.functions.Function1) this.first;
                DialogItem item = (DialogItem) this.third;
                ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                onItemSelected.invoke(item);
                break;
            default:
                Double amount = (Double) this.first;
                kotlin.jvm.functions.Function1 onAmount = (kotlin.jvm.functions.Function1) this.second;
                kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.third;
                // A null amount calls neither callback. onAmount always runs before onDone.
                if (amount != null) {
                    onAmount.invoke(amount);
                    onDone.invoke();
                }
                break;
        }
        // All cases return Unit, so callers get no result from the action.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Unlike the other constructor, this one keeps the arguments in the slots they are given. k0_2
     * builds its kind 0 and kind 2 handlers through it.
     */
    public i0_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
