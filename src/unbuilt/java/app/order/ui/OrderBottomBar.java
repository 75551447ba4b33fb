/*
 * Draws the two buttons under the order sheet from the state it shares with OrderActionSheet. Pay
 * is enabled only for a payable order, and tapping it runs a StateResetAction that sets
 * confirmVisible to true. The paying flag is passed to it only as its loading flag. Print receipt
 * runs a PaymentCallback of kind 1 built from scope, printing, interactor and presenter, and it is
 * disabled while no order is loaded or printing holds true.
 */
package app.order.ui;

import androidx.compose.foundation.layout.FillElement;
import app.ui.AppContainer;
import app.ui2.WaiterUiHelpers;
import app.widgets.Widgets;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import theme.ColorPalette;

import ru.bravevio.waiter.core.network.PaymentMethodsResponse;
import ru.bravevio.waiter.core.network.WaiterOrder;

/**
 * Bottom bar of the order sheet.
 */
public final class OrderBottomBar implements Function3 {
   public final PaymentMethodsResponse.Method method;
   public final ColorPalette palette;
   public final CoroutineScope scope;
   public final AppContainer interactor;
   public final OrderPresenter presenter;
   public final MutableState orderState;
   public final MutableState cashOpen;
   public final MutableState paying;
   public final MutableState confirmVisible;
   public final MutableState printing;

   public OrderBottomBar(
      PaymentMethodsResponse.Method method,
      ColorPalette palette,
      CoroutineScope scope,
      AppContainer interactor,
      OrderPresenter presenter,
      MutableState orderState,
      MutableState cashOpen,
      MutableState paying,
      MutableState confirmVisible,
      MutableState printing
   ) {
      this.method = method;
      this.palette = palette;
      this.scope = scope;
      this.interactor = interactor;
      this.presenter = presenter;
      this.orderState = orderState;
      this.cashOpen = cashOpen;
      this.paying = paying;
      this.confirmVisible = confirmVisible;
      this.printing = printing;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      r.t_2 columnScope = (r.t_2)scopeArg;
      K.p composer = (K.p)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(columnScope, "$this$BottomBar");
      // Only bits 16 and 1 are tested here. changed = 16 skips the body when composer.x() is true,
      // while 0 or 17 always runs it.
      if ((changed & 17) != 16 || !composer.x()) {
         WaiterOrder order = (WaiterOrder)this.orderState.getValue();
         boolean payEnabled;
         // Pay needs a loaded order, a chosen method, a true cashOpen flag and an order that is
         // not paid. If any one is missing, the button stays disabled.
         if (order != null && this.method != null && (Boolean)this.cashOpen.getValue()) {
            // This reads the same state again, and since order was non-null the result is !isPaid;
            // for a paid order, payEnabled is false.
            WaiterOrder current = (WaiterOrder)this.orderState.getValue();
            payEnabled = current == null || !current.isPaid;
         } else {
            payEnabled = false;
         }

         // paying never feeds payEnabled, so the pay item stays enabled while paying is true and
         // receives that value only as the loading argument.
         boolean loading = (Boolean)this.paying.getValue();
         composer.Q(-433032558);
         Object rememberedPay = composer.G();
         // This handler captures only the final confirmVisible field, so it is built once, when the
         // slot is empty. Tapping it sets confirmVisible to true.
         if (rememberedPay == K.l_2.a) {
            rememberedPay = new StateResetAction(this.confirmVisible, 1);
            composer.a0(rememberedPay);
         }

         Function0 onPay = (Function0)rememberedPay;
         composer.p(false);
         FillElement fillWidth = androidx.compose.foundation.layout.b_2.a;
         // The pay item fills the width through fillWidth, and the print button reuses the same
         // element.
         Widgets.ClickableItem("Оплатить", onPay, fillWidth, null, payEnabled, loading, composer, 438, 8);
         j0.f_2 printIcon = WaiterUiHelpers.getPrintIcon();
         long buttonColor = this.palette.orangeControl;
         // Print stays disabled while printing is true. PaymentCallback kind 1 sets it to true
         // before it launches the print job.
         boolean printAllowed = ((WaiterOrder)this.orderState.getValue()) != null
            && !(Boolean)this.printing.getValue();
         composer.Q(-433019194);
         boolean scopeChanged = composer.h(this.scope);
         boolean interactorChanged = composer.h(this.interactor);
         boolean presenterChanged = composer.f(this.presenter);
         Object rememberedPrint = composer.G();
         // Only scope, interactor and presenter decide a rebuild. printing is left out, so a
         // reused callback keeps the printing state it was built with.
         if (scopeChanged | interactorChanged | presenterChanged || rememberedPrint == K.l_2.a) {
            rememberedPrint = new PaymentCallback(this.scope, this.printing, this.interactor, this.presenter, 1);
            composer.a0(rememberedPrint);
         }

         Function0 onPrint = (Function0)rememberedPrint;
         composer.p(false);
         // printAllowed gates the button, and PaymentCallback also ignores a tap while printing is
         // true, so the guard holds even when the button is enabled.
         Widgets.TextButton(
            "Распечатать чек", onPrint, fillWidth, buttonColor, printIcon, printAllowed, composer, 390, 0
         );
      } else {
         // When the test fails and composer.x() is true, only composer.L() runs, and no buttons
         // are emitted.
         composer.L();
      }

      return kotlin.Unit.INSTANCE;
   }
}
