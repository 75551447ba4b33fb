/*
 * Builds one black ring icon once and returns that same instance on every call.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Placeholder art where the payment rows have none (an unchosen row, an unknown method): a plain ring, tinted by the
 * caller.
 */
object DefaultIcons {
    private val placeholder = ImageVector.Builder("placeholder", 24.dp, 24.dp, 24f, 24f).apply {
        path(stroke = SolidColor(Color.Black), strokeLineWidth = 2f) {
            moveTo(12f, 3f)
            // The ring is drawn as two semicircles of radius 9 around (12, 12), because a single
            // arc ending at its own start point draws nothing; it runs down to (12, 21) and back
            // up.
            arcToRelative(9f, 9f, 0f, true, true, 0f, 18f)
            arcToRelative(9f, 9f, 0f, true, true, 0f, -18f)
            close()
        }
    }.build()

    fun getPlaceholderIcon(): ImageVector = placeholder
}
