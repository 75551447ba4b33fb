/*
 * Supplies small dialog content lambdas, choosing one by kind over a single state. Kinds 0 and 1
 * show a text field bound to a String state with the same placeholder, and differ only in the
 * TextChangeCallback argument, 2 or 5. Kind 2 shows a title and any other kind shows a body text.
 * Each of these picks its wording by whether the AuthState in the state has a deviceId.
 */
package app.waiter.order;

import G.i1_2;

import androidx.compose.runtime.MutableState;

import auth.AuthState;

import ui.TextChangeCallback;

public final class OrderDialogContent implements K1.e_2 {
    /**
     * Kinds 0 and 1 need a String state, and 2 and above need an AuthState state; a mismatch fails
     * the cast in h.
     */
    public final int kind;
    public final MutableState state;

    public OrderDialogContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                K.p composer = (K.p) composerArg;
                // The content is skipped only when the low two bits of changed equal 2 and
                // composer.x() is true. Values of 0, 1 or 3 always render.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    MutableState textState = this.state;
                    String text = (String) textState.getValue();
                    composer.Q(-1587763191);
                    boolean changed = composer.f(textState);
                    Object remembered = composer.G();
                    // A new TextChangeCallback is built when composer.f(textState) is true or
                    // composer.G() returns K.l_2.a, so a different state object gets a fresh
                    // callback.
                    if (changed || remembered == K.l_2.a) {
                        remembered = new TextChangeCallback(textState, 2);
                        composer.a0(remembered);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) remembered;
                    composer.p(false);
                    a.a_2.v(text, onValueChange, "Например, без лука", null, null, null, null, false, 3, null, 0, composer, 113246592, 1656);
                }
                break;
            case 1:
                K.p composer2 = (K.p) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    MutableState textState2 = this.state;
                    String text2 = (String) textState2.getValue();
                    composer2.Q(2043405542);
                    boolean changed2 = composer2.f(textState2);
                    Object remembered2 = composer2.G();
                    if (changed2 || remembered2 == K.l_2.a) {
                        // The argument 5 is the only difference from kind 0.
                        remembered2 = new TextChangeCallback(textState2, 5);
                        composer2.a0(remembered2);
                    }
                    kotlin.jvm.functions.Function1 onValueChange2 = (kotlin.jvm.functions.Function1) remembered2;
                    composer2.p(false);
                    a.a_2.v(text2, onValueChange2, "Например, без лука", null, null, null, null, false, 3, null, 0, composer2, 113246592, 1656);
                }
                break;
            case 2:
                K.p composer3 = (K.p) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    // A non-null deviceId picks the first title, and a null one picks the second.
                    i1_2.b(((AuthState) this.state.getValue()).deviceId != null ? "Отключить телефон?" : "Выйти из аккаунта?", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                break;
            // Reached for kind 3 and for any other value outside 0 to 2.
            default:
                K.p composer4 = (K.p) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    // The longer text is shown when deviceId is non-null, and both variants end
                    // with the same sentence.
                    i1_2.b(((AuthState) this.state.getValue()).deviceId != null ? "Чтобы войти снова, понадобится новый код от администратора. Неотправленные позиции на столах пропадут." : "Неотправленные позиции на столах пропадут.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
