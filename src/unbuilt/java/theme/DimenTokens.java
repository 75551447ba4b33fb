package theme;

/**
 * Each token wraps the Dimens value of the same name.
 */
public abstract class DimenTokens {
   public static final w.d_2 smallDp;
   public static final w.d_2 mediumDp;
   public static final w.d_2 largeDp;

   static {
      float smallSize = Dimens.small;
      w.d_2 baseShape = w.e_2.a;
      smallDp = w.e_2.a(Dimens.small);
      mediumDp = w.e_2.a(Dimens.medium);
      largeDp = w.e_2.a(Dimens.large);
   }
}
