// BitmapLoader2LeftOut: the top-level loadBitmap of BitmapLoader2.kt (renders the static watermark into a cache state), which nothing calls, written against a cache class of another version; kept out of the build.
package unnamed

import android.content.Context
import android.graphics.Bitmap

suspend fun loadBitmap(
    context: Context,
    currentBitmapState: PhotoItem,
    glassParamsState: GlassParams,
    watermarkSize: Int,
    bitmapState: CacheStore,
): Bitmap? {
    // Writes the rendered bitmap into the cache state and returns that same value, so callers and
    // the cache hold one result.
    return bitmapState.also { state ->
        state.value = renderCanvasTemplate(
            context,
            currentBitmapState,
            currentBitmapState.bitmap,
            glassParamsState,
            AppUtils.computeBrightness(currentBitmapState),
            watermarkSize,
            true
        )
    }.value
}
