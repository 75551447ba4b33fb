/*
 * Writes a fixed value into one MutableState when invoked, with the value picked by kind: false,
 * true, null, EditStep.Reason, or a toggle between EditStep.Quantity and EditStep.Reason.
 * OrderBottomBar builds it with kind 1 over confirmVisible, so a tap sets that flag to true.
 */
package app.order.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both fields are fixed at construction, and the state's value type must suit the kind. Kinds 0 to
 * 2, 5, 6, 9 and 12 to 22 write Booleans, kinds 3 and 4 write EditStep, and all others write null.
 */
public final class StateResetAction implements Function0 {
   public final int kind;
   public final MutableState state;

   public StateResetAction(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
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
            MutableState current = this.state;
            EditStep next;
            // Switches between the two checkout steps
            switch ((EditStep)current.getValue()) {
               // Quantity goes to Reason and any other value, Reason included, goes to Quantity,
               // so two calls return to the start. The state must hold a non-null EditStep,
               // because switching on null throws NullPointerException.
               case Quantity:
                  next = EditStep.Reason;
                  break;
               default:
                  next = EditStep.Quantity;
                  break;
            }

            current.setValue(next);
            break;
         case 4:
            this.state.setValue(EditStep.Reason);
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
         // Any kind not listed above, such as 23 or -1, writes null.
         default:
            this.state.setValue(null);
      }

      return Unit.INSTANCE;
   }
}
