/*
 * Groups the colors and the dark flag of one theme into a value whose fields are all final
 * primitives, each color stored as a long. Equality, hashing and text output each go through every
 * field in declaration order, so two palettes compare by content rather than by identity. Theme
 * builds a light and a dark instance by passing the values to the constructor by position.
 */
package theme;

import d0.u_2;

public final class ColorPalette {
   public final long paper;
   public final long surface;
   public final long surfaceRaised;
   public final long line;
   public final long fill;
   public final long fillSubtle;
   public final long ink;
   public final long inkSoft;
   public final long inkMuted;
   public final long inkFaint;
   public final long inkFill;
   public final long onInkFill;
   public final long orange;
   public final long orangePressed;
   public final long orangeControl;
   public final long success;
   public final long danger;
   public final long dangerControl;
   public final long warning;
   public final long blue;
   public final long bar;
   public final long segmentSelected;
   public final boolean isDark;

   /**
    * The arguments are positional, and every one but the last is a long, so swapping two colors
    * still compiles. Theme's calls depend on this exact order; for example, the thirteenth
    * argument becomes orange.
    */
   public ColorPalette(long _paper, long _surface, long _surfaceRaised, long _line, long _fill, long _fillSubtle, long _ink, long _inkSoft, long _inkMuted, long _inkFaint, long _inkFill, long _onInkFill, long _orange, long _orangePressed, long _orangeControl, long _success, long _danger, long _dangerControl, long _warning, long _blue, long _bar, long _segmentSelected, boolean _isDark) {
      this.paper = _paper;
      this.surface = _surface;
      this.surfaceRaised = _surfaceRaised;
      this.line = _line;
      this.fill = _fill;
      this.fillSubtle = _fillSubtle;
      this.ink = _ink;
      this.inkSoft = _inkSoft;
      this.inkMuted = _inkMuted;
      this.inkFaint = _inkFaint;
      this.inkFill = _inkFill;
      this.onInkFill = _onInkFill;
      this.orange = _orange;
      this.orangePressed = _orangePressed;
      this.orangeControl = _orangeControl;
      this.success = _success;
      this.danger = _danger;
      this.dangerControl = _dangerControl;
      this.warning = _warning;
      this.blue = _blue;
      this.bar = _bar;
      this.segmentSelected = _segmentSelected;
      this.isDark = _isDark;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. Any other object, null included, must be a
      // ColorPalette. Each color is then compared with u_2.c and isDark with ==. A field added to
      // the class has to be added here, in hashCode and in toString.
      if (this != other) {
         if (other instanceof ColorPalette) {
            ColorPalette palette = (ColorPalette) other;
            if (u_2.c(this.paper, palette.paper) && u_2.c(this.surface, palette.surface) && u_2.c(this.surfaceRaised, palette.surfaceRaised) && u_2.c(this.line, palette.line) && u_2.c(this.fill, palette.fill) && u_2.c(this.fillSubtle, palette.fillSubtle) && u_2.c(this.ink, palette.ink) && u_2.c(this.inkSoft, palette.inkSoft) && u_2.c(this.inkMuted, palette.inkMuted) && u_2.c(this.inkFaint, palette.inkFaint) && u_2.c(this.inkFill, palette.inkFill) && u_2.c(this.onInkFill, palette.onInkFill) && u_2.c(this.orange, palette.orange) && u_2.c(this.orangePressed, palette.orangePressed) && u_2.c(this.orangeControl, palette.orangeControl) && u_2.c(this.success, palette.success) && u_2.c(this.danger, palette.danger) && u_2.c(this.dangerControl, palette.dangerControl) && u_2.c(this.warning, palette.warning) && u_2.c(this.blue, palette.blue) && u_2.c(this.bar, palette.bar) && u_2.c(this.segmentSelected, palette.segmentSelected) && this.isDark == palette.isDark) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from Long.hashCode(paper) times 31. It then passes the running value, 31 and each
      // further color in field order through A.e_2.b. Finally it adds Boolean.hashCode(isDark)
      // with no further multiply, so the flag changes only the last term.
      int colorSeed = u_2.h;
      int result = Long.hashCode(this.paper) * 31;
      result = A.e_2.b(result, 31, this.surface);
      result = A.e_2.b(result, 31, this.surfaceRaised);
      result = A.e_2.b(result, 31, this.line);
      result = A.e_2.b(result, 31, this.fill);
      result = A.e_2.b(result, 31, this.fillSubtle);
      result = A.e_2.b(result, 31, this.ink);
      result = A.e_2.b(result, 31, this.inkSoft);
      result = A.e_2.b(result, 31, this.inkMuted);
      result = A.e_2.b(result, 31, this.inkFaint);
      result = A.e_2.b(result, 31, this.inkFill);
      result = A.e_2.b(result, 31, this.onInkFill);
      result = A.e_2.b(result, 31, this.orange);
      result = A.e_2.b(result, 31, this.orangePressed);
      result = A.e_2.b(result, 31, this.orangeControl);
      result = A.e_2.b(result, 31, this.success);
      result = A.e_2.b(result, 31, this.danger);
      result = A.e_2.b(result, 31, this.dangerControl);
      result = A.e_2.b(result, 31, this.warning);
      result = A.e_2.b(result, 31, this.blue);
      result = A.e_2.b(result, 31, this.bar);
      result = A.e_2.b(result, 31, this.segmentSelected);
      return Boolean.hashCode(this.isDark) + result;
   }

   @Override
   public final String toString() {
      // Labels the output Palette( rather than using the class name and formats every color
      // through u_2.i. isDark is printed as plain true or false.
      return "Palette(paper=" + u_2.i(this.paper) + ", surface=" + u_2.i(this.surface) + ", surfaceRaised=" + u_2.i(this.surfaceRaised) + ", line=" + u_2.i(this.line) + ", fill=" + u_2.i(this.fill) + ", fillSubtle=" + u_2.i(this.fillSubtle) + ", ink=" + u_2.i(this.ink) + ", inkSoft=" + u_2.i(this.inkSoft) + ", inkMuted=" + u_2.i(this.inkMuted) + ", inkFaint=" + u_2.i(this.inkFaint) + ", inkFill=" + u_2.i(this.inkFill) + ", onInkFill=" + u_2.i(this.onInkFill) + ", orange=" + u_2.i(this.orange) + ", orangePressed=" + u_2.i(this.orangePressed) + ", orangeControl=" + u_2.i(this.orangeControl) + ", success=" + u_2.i(this.success) + ", danger=" + u_2.i(this.danger) + ", dangerControl=" + u_2.i(this.dangerControl) + ", warning=" + u_2.i(this.warning) + ", blue=" + u_2.i(this.blue) + ", bar=" + u_2.i(this.bar) + ", segmentSelected=" + u_2.i(this.segmentSelected) + ", isDark=" + this.isDark + ")";
   }
}
