/*
 * Lets Theme.ThemeContent be called again later. h casts its first argument to the composer, calls
 * ThemeContent with the stored fields and returns Unit.
 */
package theme;

import kotlin.Unit;
import K.p;


/**
 * Replays Theme.ThemeContent with the stored dark flag and content.
 */
public final class ThemeContentLambda implements K1.e_2 {
   public final boolean dark;
   public final S.a_2 content;

   public ThemeContentLambda(boolean dark, S.a_2 content, int changed) {
      this.dark = dark;
      this.content = content;
   }

   @Override
   public final Object h(Object composerArg, Object changedArg) {
      p composer = (p) composerArg;
      // Passes K.d_2.T(49) as the flags rather than changedArg or the changed value given to the
      // constructor.
      int updatedChanged = K.d_2.T(49);
      Theme.ThemeContent(this.dark, this.content, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
