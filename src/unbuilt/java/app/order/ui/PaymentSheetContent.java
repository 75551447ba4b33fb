package app.order.ui;

import app.ui.AppContainer;
import theme.ColorPalette;

/**
 * Body of the pay button: it remembers the accept-payment action and renders a text button with
 * the kind-0 label.
 */
public final class PaymentSheetContent implements K1.e_2 {
    public final K.a0_2 amountState;
    public final K.a0_2 cardState;
    public final Z1.c_2 paymentService;
    public final K1.a_2 onPay;
    public final AppContainer orderService;
    public final ColorPalette strings;
    public final K.a0_2 tipState;
    public final K.a0_2 statusState;
    public final OrderPresenter target;
    public final String title;

    /**
     * The four state holders arrive in the order amount, card, tip, status, which matters when
     * calling this.
     */
    public PaymentSheetContent(Z1.c_2 coroutineScope, AppContainer appContainer, OrderPresenter orderPresenter, K1.a_2 noArgFunction, String str, K.a0_2 mutableState, K.a0_2 mutableState2, K.a0_2 mutableState3, K.a0_2 mutableState4, ColorPalette colorPalette) {
        this.paymentService = coroutineScope;
        this.orderService = appContainer;
        this.target = orderPresenter;
        this.onPay = noArgFunction;
        this.title = str;
        this.amountState = mutableState;
        this.cardState = mutableState2;
        this.tipState = mutableState3;
        this.statusState = mutableState4;
        this.strings = colorPalette;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        K.p composer = (K.p) obj;
        // Only the low two bits are tested. Flags 2 together with x() true go to L(), and every
        // other value draws.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            composer.Q(1884806098);
            // The four state holders are not part of this check. A new action is built only when
            // one of these five inputs changes or nothing has been remembered yet.
            boolean changed = composer.h(this.paymentService) | composer.h(this.orderService) | composer.f(this.target) | composer.f(this.onPay) | composer.f(this.title);
            Object rememberedValue = composer.G();
            if (changed || rememberedValue == K.l_2.a) {
                Z1.c_2 coroutineScope = this.paymentService;
                K.a0_2 mutableState2 = this.cardState;
                rememberedValue = new AcceptPaymentAction(this.amountState, coroutineScope, mutableState2, this.tipState, this.statusState, this.orderService, this.target, this.onPay, this.title);
                composer.a0(rememberedValue);
            }
            K1.a_2 noArgFunction = (K1.a_2) rememberedValue;
            composer.p(false);
            G.f0_2.e(noArgFunction, null, false, null, null, null, S.f_2.b(1254057033, new ActionButtonLambda(this.strings, 0), composer), composer, 805306368);
        } else {
            composer.L();
        }
        return y1.y_2.a;
    }
}
