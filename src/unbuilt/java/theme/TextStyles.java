/*
 * Defines shared text styles as I_2 values created once at class load, most of them from a size
 * and a line height run through a.a_2.a0. Three bold variants are copies of a base style made with
 * I_2.a. withWeight builds further styles on demand from a size and a weight.
 */
package theme;

import E0.I_2;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;

public final class TextStyles {
   public static final I_2 titleStyle;
   public static final I_2 headlineStyle;
   public static final I_2 titleSmallStyle;
   public static final I_2 bodyStyle;
   public static final I_2 bodySmallStyle;
   public static final I_2 labelStyle;
   public static final I_2 labelBoldStyle;
   public static final I_2 captionStyle;
   public static final I_2 captionBoldStyle;
   public static final I_2 overlineStyle;
   public static final I_2 overlineBoldStyle;
   public static final I_2 buttonStyle;
   public static final I_2 emptyStyle;

   public static I_2 withWeight(int sizeSp, FontWeight weight) {
      // Throws before building anything if weight is null. Only the size and weight are set; every
      // other slot gets 0 or 0L.
      Intrinsics.checkNotNullParameter(weight, "weight");
      return new I_2(0L, a.a_2.a0(sizeSp), weight, 0L, 0, 0L, 16777145);
   }

   static {
      long size = a.a_2.a0(34);
      long lineHeight = a.a_2.a0(41);
      titleStyle = new I_2(0L, size, FontWeight.Companion.getBold(), a.a_2.Z(-0.4), 0, lineHeight, 16646009);
      size = a.a_2.a0(28);
      lineHeight = a.a_2.a0(34);
      headlineStyle = new I_2(0L, size, FontWeight.Companion.getSemiBold(), a.a_2.Z(-0.4), 0, lineHeight, 16646009);
      size = a.a_2.a0(20);
      lineHeight = a.a_2.a0(25);
      titleSmallStyle = new I_2(0L, size, FontWeight.Companion.getSemiBold(), 0L, 0, lineHeight, 16646137);
      size = a.a_2.a0(17);
      lineHeight = a.a_2.a0(22);
      bodyStyle = new I_2(0L, size, FontWeight.Companion.getSemiBold(), 0L, 0, lineHeight, 16646137);
      // Uses the same size and line height as bodyStyle but passes null where bodyStyle passes
      // getSemiBold.
      bodySmallStyle = new I_2(0L, a.a_2.a0(17), null, 0L, 0, a.a_2.a0(22), 16646141);
      labelStyle = new I_2(0L, a.a_2.a0(15), null, 0L, 0, a.a_2.a0(20), 16646141);
      // Each bold variant reads its base field, so it has to stay below that base in this block;
      // otherwise I_2.a would receive null. labelBoldStyle takes J0.k_2.g as its weight, while the
      // other two variants use getSemiBold.
      labelBoldStyle = I_2.a(labelStyle, 0L, 0L, J0.k_2.g, null, 0L, 0, 0L, null, 16777211);
      captionStyle = new I_2(0L, a.a_2.a0(13), null, 0L, 0, a.a_2.a0(18), 16646141);
      captionBoldStyle = I_2.a(captionStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, null, 16777211);
      overlineStyle = new I_2(0L, a.a_2.a0(12), null, 0L, 0, a.a_2.a0(16), 16646141);
      overlineBoldStyle = I_2.a(overlineStyle, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, null, 16777211);
      size = a.a_2.a0(11);
      lineHeight = a.a_2.a0(13);
      buttonStyle = new I_2(0L, size, FontWeight.Companion.getSemiBold(), a.a_2.Z(0.6), 0, lineHeight, 16646009);
      emptyStyle = new I_2(0L, 0L, null, 0L, 0, 0L, 16773119);
      new I_2(0L, 0L, null, 0L, 0, 0L, 16777119);
   }
}
