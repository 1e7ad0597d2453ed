/*
 * Renders a photo item through renderCanvasTemplate, using a brightness computed from the same
 * item, and publishes the result to Compose state.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

suspend fun loadBitmap(
    context: Context,
    currentBitmapState: PhotoItem,
    glassParamsState: GlassParams,
    watermarkSize: Int,
    bitmapState: MutableState<Bitmap?>,
): Bitmap? {
    // Writes the render into bitmapState first, then returns the value read back from that state.
    return bitmapState.also { state ->
        state.value = renderCanvasTemplate(
            context,
            currentBitmapState,
            currentBitmapState.bitmap,
            glassParamsState,
            computeBrightness(currentBitmapState),
            watermarkSize,
            true
        )
    }.value
}
