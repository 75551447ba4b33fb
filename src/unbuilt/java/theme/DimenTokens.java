/*
 * Builds three shared shapes at class load by passing each Dimens size, small, medium and large,
 * to w.e_2.a.
 */
package theme;

public abstract class DimenTokens {
   public static final w.d_2 smallShape;
   public static final w.d_2 mediumShape;
   public static final w.d_2 largeShape;

   static {
      float smallSize = Dimens.small;
      w.d_2 baseShape = w.e_2.a;
      smallShape = w.e_2.a(Dimens.small);
      mediumShape = w.e_2.a(Dimens.medium);
      largeShape = w.e_2.a(Dimens.large);
   }
}
