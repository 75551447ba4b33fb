/*
 * Holds the two colour palettes, the composition local that carries the current one, and
 * ThemeContent. ThemeContent picks a palette by the dark flag and feeds the same colours into a
 * Material 3 colour scheme. Screens read custom colours from LocalPalette while Material
 * components read MaterialTheme.colorScheme, and inside ThemeContent both come from one palette.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Both palettes must keep the same length and order. */
val lightPalette = ColorPalette(Color(4294111991L), Color(4294967295L), Color(4294111991L), Color(1245461571),
    Color(695761024), Color(527857280), Color(4278190080L), Color(2570861635L), Color(1295793219), Color(775699523),
    Color(4279507507L), Color(4294967295L), Color(4291971100L), Color(4289739284L), Color(4289739284L),
    Color(4279599165L), Color(4292617766L), Color(4290321436L), Color(4290007817L), Color(4281294504L),
    Color(4042914297L), Color(4294967295L), false)

/**
 * Arguments are positional in ColorPalette's field order and end with isDark. Values below 2^31
 * use Color's Int overload and larger ones its Long overload; both take packed ARGB.
 */
val darkPalette = ColorPalette(Color(4278190080L), Color(4280032286L), Color(4281084974L), Color(2572440664L),
    Color(1383626880), Color(1031173760), Color(4294967295L), Color(2582375413L), Color(1307306997), Color(703327221),
    Color(4293783026L), Color(4279308566L), Color(4294933069L), Color(4293416484L), Color(4294933069L),
    Color(4283096704L), Color(4294919482L), Color(4294933104L), Color(4294947648L), Color(4286556392L),
    Color(4028439837L), Color(4284703590L), true)

/** The palette chosen by dark inside ThemeContent. */
val LocalPalette = staticCompositionLocalOf { lightPalette }

@Composable
fun ThemeContent(dark: Boolean, content: @Composable () -> Unit) {
    // The palette and the colour scheme are picked from the same dark flag, so the local
    // palette and the scheme always match.
    val p = if (dark) darkPalette else lightPalette
    // The two schemes differ on purpose. Dark sets surfaceTint to orange and surfaceContainerHigh
    // to surfaceRaised. Light leaves surfaceTint at Material's default and uses surface for
    // surfaceContainerHigh.
    val colorScheme = if (dark) {
        darkColorScheme(
            primary = p.orange,
            onPrimary = Color.White,
            background = p.paper,
            onBackground = p.ink,
            surface = p.surface,
            onSurface = p.ink,
            onSurfaceVariant = p.inkSoft,
            surfaceTint = p.orange,
            error = p.danger,
            outline = p.line,
            surfaceContainer = p.surface,
            surfaceContainerHigh = p.surfaceRaised,
            surfaceContainerLow = p.paper
        )
    } else {
        lightColorScheme(
            primary = p.orange,
            onPrimary = Color.White,
            background = p.paper,
            onBackground = p.ink,
            surface = p.surface,
            onSurface = p.ink,
            onSurfaceVariant = p.inkSoft,
            error = p.danger,
            outline = p.line,
            surfaceContainer = p.surface,
            surfaceContainerHigh = p.surface,
            surfaceContainerLow = p.paper
        )
    }
    // LocalPalette is a static local, so providing a different palette recomposes all of the
    // content rather than only its readers. Code outside this provider sees the default light
    // palette.
    CompositionLocalProvider(LocalPalette provides p) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
