/*
 * Vector icons on a 24-unit grid, each a single filled path built once when the file loads; the
 * accessors return those same instances. A colour passed to solidIcon shows only where the icon is
 * drawn untinted, because Material's Icon recolours with the content colour by default.
 */
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder art: a plain solid seat shape (a rounded-off square), tinted by the caller. */
val seatIcon: ImageVector = ImageVector.Builder("seat", 24.dp, 24.dp, 24f, 24f).apply {
    // A square from 5 to 19, 14 units wide, centred on the grid.
    path(fill = SolidColor(Color.Black)) {
        moveTo(5f, 5f)
        lineTo(19f, 5f)
        lineTo(19f, 19f)
        lineTo(5f, 19f)
        close()
    }
}.build()

/** Placeholder art of one solid shape in one colour on a 24 × 24 grid; the tables screen's panels tint theirs. */
fun solidIcon(name: String, color: Color = Color.Black, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .apply { path(fill = SolidColor(color), pathBuilder = shape) }
        .build()

/** The error panel's: a triangle. */
private val error = solidIcon("error") { moveTo(12f, 3f); lineTo(22f, 20f); lineTo(2f, 20f); close() }

/** The offline banner's: a diamond. */
private val offline = solidIcon("offline") {
    moveTo(12f, 3f); lineTo(21f, 12f); lineTo(12f, 21f); lineTo(3f, 12f); close()
}

/** "Столов пока нет": a disc. */
private val tables = solidIcon("tables") {
    moveTo(12f, 3f);
    // Drawn as two semicircles, since one arc ending where it starts draws nothing; the disc has
    // radius 9 around (12, 12).
    arcToRelative(9f, 9f, 0f, true, true, 0f, 18f);
    arcToRelative(9f, 9f, 0f, true, true, 0f, -18f);
    close()
}

fun errorIcon(): ImageVector = error

fun offlineIcon(): ImageVector = offline

fun tablesIcon(): ImageVector = tables
