package app.order.ui;

/**
 * Each kind writes one fixed value into the held state; every kind above 22 writes null. A kind
 * must be paired with a state of the matching type.
 */
public final class StateResetAction implements K1.a_2 {
   public final int kind;
   public final K.a0_2 state;

   public StateResetAction(K.a0_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0:
            this.state.setValue(false);
            break;
         case 1:
            this.state.setValue(true);
            break;
         case 2:
            this.state.setValue(false);
            break;
         case 3:
            // Quantity becomes Reason, and any other value becomes Quantity. A null value throws
            // NullPointerException from the enum switch.
            K.a0_2 current = this.state;
            CheckoutReason next;
            // Switches between the two checkout steps
            switch ((CheckoutReason)current.getValue()) {
               case Quantity:
                  next = CheckoutReason.Reason;
                  break;
               default:
                  next = CheckoutReason.Quantity;
                  break;
            }

            current.setValue(next);
            break;
         case 4:
            // Jumps straight to the Reason step, whatever the current step is.
            this.state.setValue(CheckoutReason.Reason);
            break;
         case 5:
            this.state.setValue(true);
            break;
         case 6:
            this.state.setValue(false);
            break;
         case 7:
            this.state.setValue(null);
            break;
         case 8:
            this.state.setValue(null);
            break;
         case 9:
            this.state.setValue(false);
            break;
         case 10:
            this.state.setValue(null);
            break;
         case 11:
            this.state.setValue(null);
            break;
         case 12:
            this.state.setValue(true);
            break;
         case 13:
            this.state.setValue(false);
            break;
         case 14:
            this.state.setValue(true);
            break;
         case 15:
            this.state.setValue(true);
            break;
         case 16:
            this.state.setValue(true);
            break;
         case 17:
            this.state.setValue(false);
            break;
         case 18:
            this.state.setValue(true);
            break;
         case 19:
            this.state.setValue(true);
            break;
         case 20:
            this.state.setValue(false);
            break;
         case 21:
            this.state.setValue(false);
            break;
         case 22:
            this.state.setValue(false);
            break;
         default:
            this.state.setValue(null);
      }

      return y1.y_2.a;
   }
}
