/*
 * Two coloured icons for the payment rows, each built once through solidIcon and returned as the
 * same instance. Their colours are part of the fill, so they appear only where the icon is drawn
 * with tint Color.Unspecified.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Placeholder art of the payment rows: the chosen row's mark (an orange disc) and the transfer method (a green
 * diamond).
 */
object WaiterComposables {
    private val selected = solidIcon("selected", Color(0xFFF57C00)) {
        moveTo(12f, 2f)
        arcToRelative(10f, 10f, 0f, true, true, 0f, 20f)
        arcToRelative(10f, 10f, 0f, true, true, 0f, -20f)
        close()
    }

    private val swapHorizontal = solidIcon("swapHorizontal", Color(0xFF43A047)) {
        moveTo(12f, 3f)
        lineTo(21f, 12f)
        lineTo(12f, 21f)
        lineTo(3f, 12f)
        close()
    }

    fun getSelectedIcon(): ImageVector = selected

    fun getSwapHorizontalIcon(): ImageVector = swapHorizontal
}
