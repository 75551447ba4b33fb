/*
 * Holds three fixed size steps, 12, 16 and 20, as shared float constants.
 */
package theme;

public abstract class Dimens {
   public static final float small;
   public static final float medium;
   public static final float large;

   static {
      small = 12;
      medium = 16;
      large = 20;
   }
}
