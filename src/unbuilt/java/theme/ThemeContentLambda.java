package theme;

import K.p;

import y1.y_2;

/**
 * Replays Theme.ThemeContent with the stored dark flag and state.
 */
public final class ThemeContentLambda implements K1.e_2 {
   public final boolean dark;
   public final S.a_2 state;

   public ThemeContentLambda(boolean dark, S.a_2 state, int changed) {
      this.dark = dark;
      this.state = state;
   }

   @Override
   public final Object h(Object composerArg, Object changedArg) {
      p composer = (p) composerArg;
      // The constructor's changed argument is not kept; this constant replaces it.
      int updatedChanged = K.d_2.T(49);
      Theme.ThemeContent(this.dark, this.state, composer, updatedChanged);
      return y_2.a;
   }
}
