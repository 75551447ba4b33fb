package app.order.ui;

/**
 * Runs the action only while the flag reads false. Kind 0 casts the flag to Boolean; any other
 * kind checks it through R1.j_2.e.
 */
public final class ConditionalAction implements K1.a_2 {
   public final int kind;
   public final K1.a_2 action;
   public final K.a0_2 flag;

   public ConditionalAction(K1.a_2 action, K.a0_2 flag, int kind) {
      this.kind = kind;
      this.action = action;
      this.flag = flag;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0:
            if (!(Boolean)this.flag.getValue()) {
               this.action.a();
            }
            break;
         default:
            if (!R1.j_2.e(this.flag)) {
               this.action.a();
            }
      }

      return y1.y_2.a;
   }
}
