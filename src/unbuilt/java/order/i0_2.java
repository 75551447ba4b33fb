package order;

import orderedit.DialogItem;
import ru.bravevio.waiter.core.network.MenuDish;

public final class i0_2 implements K1.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments are stored out of order: callback goes to first, state to second, value to
     * third. Cases 1 and 3 rely on this layout.
     */
    public i0_2(K1.c_2 callback, Object value, K.a0_2 state, int kind) {
        this.kind = kind;
        this.first = callback;
        this.third = value;
        this.second = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                OptionItem option = (OptionItem) this.first;
                K.a0_2 selectedOption = (K.a0_2) this.second;
                K.a0_2 screen = (K.a0_2) this.third;
                // The option is stored before the screen switches to Details, so the details
                // screen always finds it set.
                selectedOption.setValue(option);
                screen.setValue(OptionScreen.Details);
                break;
            case 1:
                K1.c_2 callback = (K1.c_2) this.first;
                ((K.a0_2) this.second).setValue(Boolean.FALSE);
                callback.j(this.third);
                break;
            case 2:
                l0.a_2 haptics = (l0.a_2) this.first;
                K1.c_2 onDishClick = (K1.c_2) this.second;
                MenuDish dish = (MenuDish) this.third;
                ((l0.b_2) haptics).a(9);
                onDishClick.j(dish);
                break;
            case 3:
                K1.c_2 onItemSelected = (K1.c_2) this.first;
                DialogItem item = (DialogItem) this.third;
                ((K.a0_2) this.second).setValue(Boolean.FALSE);
                onItemSelected.j(item);
                break;
            default:
                Double amount = (Double) this.first;
                K1.c_2 onAmount = (K1.c_2) this.second;
                K1.a_2 onDone = (K1.a_2) this.third;
                // A null amount calls neither callback. onAmount always runs before onDone.
                if (amount != null) {
                    onAmount.j(amount);
                    onDone.a();
                }
                break;
        }
        return y1.y_2.a;
    }

    public i0_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
