/*
 * Builds the accept-payment button of the payment sheet. It remembers an AcceptPaymentAction built
 * over the scope, container, presenter, callback, title and four MutableStates, then hands it to
 * G.f0_2.e with an ActionButtonLambda kind 0 label.
 */
package app.order.ui;

import app.ui.AppContainer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import theme.ColorPalette;

public final class PaymentSheetContent implements K1.e_2 {
    public final MutableState amountState;
    public final MutableState cardState;
    public final CoroutineScope scope;
    public final Function0 onPay;
    public final AppContainer container;
    public final ColorPalette palette;
    public final MutableState tipState;
    public final MutableState statusState;
    public final OrderPresenter presenter;
    public final String title;

    /**
     * The four MutableStates become, in order, amountState, cardState, tipState and statusState;
     * the palette comes last, unlike the field order.
     */
    public PaymentSheetContent(CoroutineScope scope, AppContainer container, OrderPresenter presenter, Function0 noArgFunction, String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, ColorPalette palette) {
        this.scope = scope;
        this.container = container;
        this.presenter = presenter;
        this.onPay = noArgFunction;
        this.title = str;
        this.amountState = mutableState;
        this.cardState = mutableState2;
        this.tipState = mutableState3;
        this.statusState = mutableState4;
        this.palette = palette;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        K.p composer = (K.p) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            composer.Q(1884806098);
            // All five checks run on every pass, because | does not short-circuit. The four states
            // are not checked, so passing new state objects alone does not rebuild the action.
            boolean changed = composer.h(this.scope) | composer.h(this.container) | composer.f(this.presenter) | composer.f(this.onPay) | composer.f(this.title);
            Object rememberedValue = composer.G();
            if (changed || rememberedValue == K.l_2.a) {
                // The action is rebuilt when any check is true or G() gives K.l_2.a; otherwise the
                // earlier action is reused.
                rememberedValue = new AcceptPaymentAction(this.amountState, this.scope, this.cardState, this.tipState, this.statusState, this.container, this.presenter, this.onPay, this.title);
                composer.a0(rememberedValue);
            }
            Function0 noArgFunction = (Function0) rememberedValue;
            composer.p(false);
            G.f0_2.e(noArgFunction, null, false, null, null, null, S.f_2.b(1254057033, new ActionButtonLambda(this.palette, 0), composer), composer, 805306368);
        } else {
            composer.L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
