package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Each token wraps the Dimens value of the same name. */
object DimenTokens {
    val smallDp = RoundedCornerShape(Dimens.small.dp)
    val mediumDp = RoundedCornerShape(Dimens.medium.dp)
    val largeDp = RoundedCornerShape(Dimens.large.dp)
}
