/*
 * Builds the QR payment icon once, as a closed square path from (4,4) to (20,20), and qrCodeIcon
 * returns that same ImageVector on every call.
 */
package qr

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import icons.solidIcon

/** Placeholder art for the QR payment method: a slate-grey square. */
private val qrCode = solidIcon("qrCode", Color(0xFF455A64)) {
    moveTo(4f, 4f)
    lineTo(20f, 4f)
    lineTo(20f, 20f)
    lineTo(4f, 20f)
    close()
}

fun qrCodeIcon(): ImageVector = qrCode
