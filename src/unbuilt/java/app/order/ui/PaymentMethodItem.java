package app.order.ui;

import ru.bravevio.waiter.core.network.PaymentMethodsResponse;
import ru.bravevio.waiter.core.network.WaiterOrder;

/**
 * Draws one payment-method row and marks it selected when its code equals the stored selected
 * code.
 */
public final class PaymentMethodItem implements K1.f_2 {
   public final WaiterOrder order;
   public final K.a0_2 selectedCode;

   public PaymentMethodItem(WaiterOrder order, K.a0_2 selectedCode) {
      this.order = order;
      this.selectedCode = selectedCode;
   }

   @Override
   public final Object d(Object item, Object composerArg, Object changedArg) {
      PaymentMethodsResponse.Method method = (PaymentMethodsResponse.Method)item;
      K.p composer = (K.p)composerArg;
      int changed = ((Number)changedArg).intValue();
      L1.i_2.f(method, "method");
      // When the caller gives no change bits for the argument, they are worked out here: 4 if
      // composer.f reports the method changed, 2 if not.
      if ((changed & 6) == 0) {
         changed |= composer.f(method) ? 4 : 2;
      }

      // The row is skipped through L() only when the masked bits equal 18 and composer.x() holds.
      // Otherwise it is drawn.
      if ((changed & 19) != 18 || !composer.x()) {
         boolean selected = L1.i_2.a(method.method, (String)this.selectedCode.getValue());
         long total = this.order.total;
         composer.Q(-956785001);
         int methodChanged = changed & 14;
         Object remembered = composer.G();
         // The click handler is rebuilt only when the method argument changed
         if (methodChanged == 4 || remembered == K.l_2.a) {
            remembered = new UiEventHandler(method, 1, this.selectedCode);
            composer.a0(remembered);
         }

         K1.a_2 onClick = (K1.a_2)remembered;
         composer.p(false);
         PaymentScreensKt.PaymentMethodItem(method, selected, total, onClick, composer, methodChanged);
      } else {
         composer.L();
      }

      return y1.y_2.a;
   }
}
