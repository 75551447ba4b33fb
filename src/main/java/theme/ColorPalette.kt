package theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable set of theme colours plus a dark flag (Kotlin callers read the colours as [Color]).
 */
data class ColorPalette(
    val paper: Color,
    val surface: Color,
    val surfaceRaised: Color,
    val line: Color,
    val fill: Color,
    val fillSubtle: Color,
    val ink: Color,
    val inkSoft: Color,
    val inkMuted: Color,
    val inkFaint: Color,
    val inkFill: Color,
    val onInkFill: Color,
    val orange: Color,
    val orangePressed: Color,
    val orangeControl: Color,
    val success: Color,
    val danger: Color,
    val dangerControl: Color,
    val warning: Color,
    val blue: Color,
    val bar: Color,
    val segmentSelected: Color,
    val isDark: Boolean,
)
