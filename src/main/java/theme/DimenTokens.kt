/*
 * Builds three rounded-corner shapes once, on first use of the object, from the Dimens small,
 * medium and large numbers read as dp.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Each token wraps the Dimens value of the same name. */
object DimenTokens {
    val smallShape = RoundedCornerShape(Dimens.small.dp)
    val mediumShape = RoundedCornerShape(Dimens.medium.dp)
    val largeShape = RoundedCornerShape(Dimens.large.dp)
}
