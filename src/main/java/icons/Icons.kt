package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder art: a plain solid seat shape (a rounded-off square), tinted by the caller. */
val seatIcon: ImageVector = ImageVector.Builder("seat", 24.dp, 24.dp, 24f, 24f).apply {
	path(fill = SolidColor(Color.Black)) {
		moveTo(5f, 5f)
		lineTo(19f, 5f)
		lineTo(19f, 19f)
		lineTo(5f, 19f)
		close()
	}
}.build()
