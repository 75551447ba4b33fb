/*
 * Runs the wrapped action only when a flag is not set. Kind 0 unboxes the flag's value as a
 * Boolean and acts on false, while any other kind passes the flag state to R1.j_2.e and acts when
 * that returns false.
 */
package app.order.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
   public final int kind;
   public final Function0 action;
   public final MutableState flag;

   public ConditionalAction(Function0 action, MutableState flag, int kind) {
      this.kind = kind;
      this.action = action;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            if (!(Boolean)this.flag.getValue()) {
               this.action.invoke();
            }
            break;
         default:
            if (!R1.j_2.e(this.flag)) {
               this.action.invoke();
            }
      }

      return kotlin.Unit.INSTANCE;
   }
}
