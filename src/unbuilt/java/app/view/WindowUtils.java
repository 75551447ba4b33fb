/*
 * Static wrappers around single Android calls for text cursor movement, window insets, canvas
 * clearing and status bar contrast.
 */
package app.view;

import android.text.TextPaint;
import android.view.Window;

public abstract class WindowUtils {

    public static int nextTextRunCursor(TextPaint $this$getNextTextRunCursor, CharSequence text, int contextEnd, int offset) {
        // Searches the range from 0 to contextEnd as left-to-right text (false) and returns the
        // next valid cursor position after offset; previousTextRunCursor makes the same call with
        // CURSOR_BEFORE.
        return $this$getNextTextRunCursor.getTextRunCursor(text, 0, contextEnd, false, offset, android.graphics.Paint.CURSOR_AFTER);
    }

    public static android.view.WindowInsets.Builder newWindowInsetsBuilder() {
        return new android.view.WindowInsets.Builder();
    }

    public static void clearCanvasColor(android.graphics.Canvas $this$clearCanvas) {
        // Color 0 with BlendMode.CLEAR sets every pixel to fully transparent.
        $this$clearCanvas.drawColor(0, android.graphics.BlendMode.CLEAR);
    }

    public static void disableStatusBarContrast(Window $this$disableStatusBarContrast) {
        $this$disableStatusBarContrast.setStatusBarContrastEnforced(false);
    }

    public static int previousTextRunCursor(TextPaint $this$getPreviousTextRunCursor, CharSequence text, int contextEnd, int offset) {
        return $this$getPreviousTextRunCursor.getTextRunCursor(text, 0, contextEnd, false, offset, android.graphics.Paint.CURSOR_BEFORE);
    }
}
