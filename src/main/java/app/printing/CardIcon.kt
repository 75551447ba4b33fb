/*
 * Defines a simple solid card-shaped icon once at file level and returns that same vector on every
 * call.
 */
package app.printing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import icons.solidIcon

/** Placeholder art for the card payment method: a blue card-shaped bar. */
private val creditCard = solidIcon("creditCard", Color(0xFF1E88E5)) {
    moveTo(2f, 6f)
    lineTo(22f, 6f)
    lineTo(22f, 18f)
    lineTo(2f, 18f)
    close()
}

fun outlinedCreditCardIconCached(): ImageVector = creditCard
