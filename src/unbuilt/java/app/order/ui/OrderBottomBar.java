package app.order.ui;

import androidx.compose.foundation.layout.FillElement;
import app.ui.AppContainer;
import app.ui2.WaiterUiHelpers;
import app.widgets.Widgets;
import theme.ColorPalette;

import ru.bravevio.waiter.core.network.PaymentMethodsResponse;
import ru.bravevio.waiter.core.network.WaiterOrder;

/**
 * Bottom bar of the order sheet. OrderActionSheet passes cashOpen as printable, reasonState as
 * enabledState, quantityState as dismissState and checkoutState as printEnabled.
 */
public final class OrderBottomBar implements K1.f_2 {
   public final PaymentMethodsResponse.Method method;
   public final ColorPalette palette;
   public final Z1.c_2 scope;
   public final AppContainer interactor;
   public final OrderPresenter presenter;
   public final K.a0_2 orderState;
   public final K.a0_2 printable;
   public final K.a0_2 enabledState;
   public final K.a0_2 dismissState;
   public final K.a0_2 printEnabled;

   public OrderBottomBar(
      PaymentMethodsResponse.Method method,
      ColorPalette palette,
      Z1.c_2 scope,
      AppContainer interactor,
      OrderPresenter presenter,
      K.a0_2 orderState,
      K.a0_2 printable,
      K.a0_2 enabledState,
      K.a0_2 dismissState,
      K.a0_2 printEnabled
   ) {
      this.method = method;
      this.palette = palette;
      this.scope = scope;
      this.interactor = interactor;
      this.presenter = presenter;
      this.orderState = orderState;
      this.printable = printable;
      this.enabledState = enabledState;
      this.dismissState = dismissState;
      this.printEnabled = printEnabled;
   }

   @Override
   public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
      r.t_2 columnScope = (r.t_2)scopeArg;
      K.p composer = (K.p)composerArg;
      int changed = ((Number)changedArg).intValue();
      L1.i_2.f(columnScope, "$this$BottomBar");
      if ((changed & 17) != 16 || !composer.x()) {
         WaiterOrder order = (WaiterOrder)this.orderState.getValue();
         boolean payEnabled;
         // Pay needs a loaded order, a chosen method, a true printable flag and an order that is
         // not paid. If any one is missing, the button stays disabled.
         if (order != null && this.method != null && (Boolean)this.printable.getValue()) {
            WaiterOrder current = (WaiterOrder)this.orderState.getValue();
            payEnabled = current == null || !current.isPaid;
         } else {
            payEnabled = false;
         }

         boolean loading = (Boolean)this.enabledState.getValue();
         composer.Q(-433032558);
         Object rememberedPay = composer.G();
         // This handler captures only the final dismissState field, so it is built once, when the
         // slot is empty. Tapping it sets dismissState to true.
         if (rememberedPay == K.l_2.a) {
            rememberedPay = new StateResetAction(this.dismissState, 1);
            composer.a0(rememberedPay);
         }

         K1.a_2 onPay = (K1.a_2)rememberedPay;
         composer.p(false);
         FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
         Widgets.ClickableItem("Оплатить", onPay, fillWidth, null, payEnabled, loading, composer, 438, 8);
         j0.f_2 printIcon = WaiterUiHelpers.getPrintIcon();
         long buttonColor = this.palette.orangeControl;
         // Print stays disabled while printEnabled is true. PaymentCallback kind 1 sets it to true
         // before it launches the print job.
         boolean printAllowed = ((WaiterOrder)this.orderState.getValue()) != null
            && !(Boolean)this.printEnabled.getValue();
         composer.Q(-433019194);
         boolean scopeChanged = composer.h(this.scope);
         boolean interactorChanged = composer.h(this.interactor);
         boolean presenterChanged = composer.f(this.presenter);
         Object rememberedPrint = composer.G();
         // The print handler is rebuilt whenever scope, interactor or presenter changes, so it
         // never keeps running against an earlier container.
         if (scopeChanged | interactorChanged | presenterChanged || rememberedPrint == K.l_2.a) {
            rememberedPrint = new PaymentCallback(this.scope, this.printEnabled, this.interactor, this.presenter, 1);
            composer.a0(rememberedPrint);
         }

         K1.a_2 onPrint = (K1.a_2)rememberedPrint;
         composer.p(false);
         Widgets.TextButton(
            "Распечатать чек", onPrint, fillWidth, buttonColor, printIcon, printAllowed, composer, 390, 0
         );
      } else {
         composer.L();
      }

      return y1.y_2.a;
   }
}
