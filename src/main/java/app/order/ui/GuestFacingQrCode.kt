/*
 * Renders text as a QR code bitmap that Compose can display.
 */
package app.order.ui

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** QR-код для гостя: ссылка способа оплаты, закодированная в картинку по пикселю на модуль (с полем вокруг). */
object GuestFacingQrCode {
    fun bitmap(text: String): ImageBitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0)
        val pixels = IntArray(matrix.width * matrix.height) {
            // The flat array is row-major: index it maps to column it % width and row it / width.
            // With width 25, index 27 is column 2, row 1.
            if (matrix.get(it % matrix.width, it / matrix.width)) 0xFF000000.toInt() else -1
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888).asImageBitmap()
    }
}
