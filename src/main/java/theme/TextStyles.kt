/*
 * Keeps the app's type scale as shared TextStyle values. Each bold variant is a copy of its base
 * style, so it keeps the base size and line height and changes only the weight. withWeight builds
 * a one-off style that has just a size and a weight.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Size and line-height pairs: title 34/41, headline 28/34, small title 20/25, body 17/22, label
 * 15/20, caption 13/18, overline 12/16, button 11/13.
 */
object TextStyles {
    /**
     * Negative letter spacing tightens only the two largest styles; buttonStyle is the one that
     * widens, by 0.6 sp.
     */
    val titleStyle = TextStyle(
        fontSize = 34.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = (-0.4).sp,
        lineHeight = 41.sp
    )
    val headlineStyle = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = (-0.4).sp,
        lineHeight = 34.sp
    )
    val titleSmallStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 25.sp)
    val bodyStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp)
    val bodySmallStyle = TextStyle(fontSize = 17.sp, lineHeight = 22.sp)
    val labelStyle = TextStyle(fontSize = 15.sp, lineHeight = 20.sp)
    val labelBoldStyle = labelStyle.copy(fontWeight = FontWeight.Medium)
    val captionStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp)
    val captionBoldStyle = captionStyle.copy(fontWeight = FontWeight.SemiBold)
    val overlineStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    val overlineBoldStyle = overlineStyle.copy(fontWeight = FontWeight.SemiBold)
    val buttonStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.6.sp,
        lineHeight = 13.sp
    )

    /**
     * Only size and weight are set: withWeight(15, FontWeight.Medium) matches labelBoldStyle's
     * size and weight but lacks its 20 sp line height.
     */
    fun withWeight(sizeSp: Int, weight: FontWeight) = TextStyle(fontSize = sizeSp.sp, fontWeight = weight)
}
