/*
 * Defines a light and a dark palette and an entry point that picks one by a flag, turns it into a
 * color scheme and hands both, together with the caller's content, to K.d_2.a. Both palettes are
 * built once at class load and shared by every call. After each run, ThemeContent stores a
 * ThemeContentLambda in the scope returned by composer.r() so the same call can be made again with
 * the same arguments.
 */
package theme;

import app.ui.ScreenLambda;

import app.waiter.order.DefaultValueProvider;

import G.D;
import G.F_2;

import K.R0_2;
import K.p;
import K.r0_2;

import d0.I_2;
import d0.u_2;

public abstract class Theme {
   /**
    * Colors are passed in constructor order: I_2.d receives the long literals and I_2.c the int
    * ones. The last argument sets the dark flag.
    */
   public static final ColorPalette lightPalette = new ColorPalette(I_2.d(4294111991L),
           I_2.d(4294967295L),
           I_2.d(4294111991L),
           I_2.c(1245461571),
           I_2.c(695761024),
           I_2.c(527857280),
           I_2.d(4278190080L),
           I_2.d(2570861635L),
           I_2.c(1295793219),
           I_2.c(775699523),
           I_2.d(4279507507L),
           I_2.d(4294967295L),
           I_2.d(4291971100L), // orange
           I_2.d(4289739284L), // orangePressed
           I_2.d(4289739284L),
           I_2.d(4279599165L),
           I_2.d(4292617766L),
           I_2.d(4290321436L),
           I_2.d(4290007817L),
           I_2.d(4281294504L),
           I_2.d(4042914297L),
           I_2.d(4294967295L),
           false
           );

   public static final ColorPalette darkPalette = new ColorPalette(I_2.d(4278190080L),
           I_2.d(4280032286L),
           I_2.d(4281084974L),
           I_2.d(2572440664L),
           I_2.c(1383626880),
           I_2.c(1031173760),
           I_2.d(4294967295L),
           I_2.d(2582375413L),
           I_2.c(1307306997),
           I_2.c(703327221),
           I_2.d(4293783026L),
           I_2.d(4279308566L),
           I_2.d(4294933069L), // orange
           I_2.d(4293416484L), // orangePressed
           I_2.d(4294933069L),
           I_2.d(4283096704L),
           I_2.d(4294919482L),
           I_2.d(4294933104L),
           I_2.d(4294947648L),
           I_2.d(4286556392L),
           I_2.d(4028439837L),
           I_2.d(4284703590L),
           true);

   /**
    * Each ThemeContent run binds the chosen palette to this value through localPalette.a and
    * passes the result to K.d_2.a.
    */
   public static final R0_2 localPalette;

   static {
      localPalette = new R0_2(new DefaultValueProvider(2));
   }

   public static final void ThemeContent(boolean dark, S.a_2 content, p composer, int changed) {
      composer.S(403358827);
      // dirty is 4 when composer.g(dark) returns true and 2 otherwise. Example: with changed 16,
      // dirty 2 gives (2|16)&19 = 18, so the first branch runs if composer.x() also holds. dirty 4
      // gives 20&19 = 16, so the scheme is always built.
      int dirty = composer.g(dark) ? 4 : 2;
      if (((dirty | changed) & 19) == 18 && composer.x()) {
         composer.L();
      } else {
         composer.N();
         if ((changed & 1) != 0 && !composer.w()) {
            composer.L();
         }
         composer.q();
         // The palette is chosen once, and both branches below take their palette colors only from
         // it.
         ColorPalette activePalette = dark ? darkPalette : lightPalette;
         D colorScheme;
         // The dark scheme is built directly as a D. orange, paper, ink and surface each fill two
         // slots, and the remaining slots come from J.a_2. It also uses surfaceRaised, which the
         // light branch does not.
         if (dark) {
            long orange = activePalette.orange;
            long baseColor = u_2.c;
            long paper = activePalette.paper;
            long ink = activePalette.ink;
            long surface = activePalette.surface;
            long surfaceRaised = activePalette.surfaceRaised;
            long inkSoft = activePalette.inkSoft;
            long line = activePalette.line;
            long danger = activePalette.danger;
            R0_2 colorSchemeLocal = F_2.a;
            colorScheme = new D(orange, baseColor, J.a_2.m, J.a_2.g, J.a_2.c, J.a_2.o, J.a_2.h, J.a_2.p, J.a_2.i,
                    J.a_2.v, J.a_2.j, J.a_2.w, J.a_2.k, paper, ink, surface, ink, J.a_2.u, inkSoft, orange,
                    J.a_2.d, J.a_2.b, danger, J.a_2.e, J.a_2.a, J.a_2.f, line, J.a_2.l, J.a_2.n, J.a_2.q,
                    J.a_2.t, surface, surfaceRaised, J.a_2.r, paper, J.a_2.s);
         } else {
            long orange = activePalette.orange;
            long baseColor = u_2.c;
            long paper = activePalette.paper;
            long ink = activePalette.ink;
            long surface = activePalette.surface;
            long inkSoft = activePalette.inkSoft;
            long line = activePalette.line;
            // The light scheme goes through F_2.d with fewer palette colors: surface is passed
            // three times, and ink and paper twice each.
            colorScheme = F_2.d(orange, baseColor, paper, ink, surface, ink, inkSoft, activePalette.danger, line,
                    surface, surface, paper, 1002053628, 13);
         }

         // The palette bound through localPalette and the color scheme wrapped with content in a
         // ScreenLambda both go to K.d_2.a.
         K.d_2.a(localPalette.a(activePalette), S.f_2.b(-407480021, new ScreenLambda(colorScheme, 6, content), composer), composer, 56);
      }
      // Runs after either branch. When composer.r() returns null, nothing is stored for a later
      // call.
      r0_2 scope = composer.r();
      if (scope != null) {
         scope.d = new ThemeContentLambda(dark, content, changed);
      }
   }
}
