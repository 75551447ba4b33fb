/*
 * Static one-call wrappers over Android view APIs for scroll capture, view translation and render
 * effects.
 */
package app.view;

import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class ViewUtils {

    /**
     * The Rect is the visible area in the view's own coordinates and the Point is its position in
     * the window; both reach the platform constructor unchanged with the callback.
     */
    public static android.view.ScrollCaptureTarget createScrollCaptureTarget(android.view.View view, android.graphics.Rect localVisibleRect, android.graphics.Point positionInWindow, android.view.ScrollCaptureCallback callback) {
        return new android.view.ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }

    public static TranslationResponseValue getTranslationValue(ViewTranslationResponse response) {
        // getTranslationValue and setTranslationValue both use the key android:text, so they
        // address the same text value.
        return response.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId viewId, long displayId) {
        return new ViewTranslationRequest.Builder(viewId, displayId);
    }

    public static void doNothing() {
    }

    /**
     * Passing null removes any RenderEffect set on the node; clearViewRenderEffect does the same
     * for a View.
     */
    public static void clearRenderEffect(android.graphics.RenderNode $this$clearRenderEffect) {
        $this$clearRenderEffect.setRenderEffect(null);
    }

    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    public static void clearViewRenderEffect(android.view.View $this$clearRenderEffect) {
        $this$clearRenderEffect.setRenderEffect(null);
    }
}
