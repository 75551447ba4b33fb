/*
 * Draws one payment method row for the list in OrderActionSheet and marks it selected when its
 * method code matches selectedCode. The row shows the order's total and uses a UiEventHandler of
 * kind 1 over the method and selectedCode as its click action.
 */
package app.order.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.waiter.core.network.PaymentMethodsResponse;
import ru.bravevio.waiter.core.network.WaiterOrder;

/**
 * order must be non-null, because its total is read for every row drawn; OrderActionSheet builds
 * this only when an order is loaded.
 */
public final class PaymentMethodItem implements Function3 {
   public final WaiterOrder order;
   public final MutableState selectedCode;

   public PaymentMethodItem(WaiterOrder order, MutableState selectedCode) {
      this.order = order;
      this.selectedCode = selectedCode;
   }

   @Override
   public final Object invoke(Object item, Object composerArg, Object changedArg) {
      PaymentMethodsResponse.Method method = (PaymentMethodsResponse.Method)item;
      K.p composer = (K.p)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(method, "method");
      if ((changed & 6) == 0) {
         changed |= composer.f(method) ? 4 : 2;
      }

      if ((changed & 19) != 18 || !composer.x()) {
         // Intrinsics.areEqual treats two nulls as equal, so a method with a null code is marked
         // selected while selectedCode is null.
         boolean selected = Intrinsics.areEqual(method.method, (String)this.selectedCode.getValue());
         long total = this.order.total;
         composer.Q(-956785001);
         // A value of 4 rebuilds the handler and 2 reuses it, and the same value is passed on as
         // the row's changed argument.
         int methodChanged = changed & 14;
         Object remembered = composer.G();
         // The click handler is rebuilt only when the method argument changed
         if (methodChanged == 4 || remembered == K.l_2.a) {
            remembered = new UiEventHandler(method, 1, this.selectedCode);
            composer.a0(remembered);
         }

         Function0 onClick = (Function0)remembered;
         composer.p(false);
         PaymentScreensKt.PaymentMethodItem(method, selected, total, onClick, composer, methodChanged);
      } else {
         composer.L();
      }

      return kotlin.Unit.INSTANCE;
   }
}
