/*
 * Renders a map snapshot bitmap at size 1080 for the camera's latitude, longitude and zoom, then
 * checks the coroutine before returning it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class BitmapRenderJob(private val index: Int, private val source: MapType, private val context: Context, private val enabled: Boolean, private val quality: Int) {
    suspend operator fun invoke(input: FootprintCamera): Bitmap? {
        val bitmap: Bitmap? = routeSnapshot(context, input.latitude, input.longitude, input.zoom, 1080, source, index, enabled, quality)
        // If the coroutine was cancelled during rendering, this throws, so the bitmap is never
        // returned to a cancelled caller.
        coroutineContext.ensureActive()
        return bitmap
    }
}
