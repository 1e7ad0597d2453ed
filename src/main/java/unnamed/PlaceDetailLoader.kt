/*
 * Resolves a detailed address for a photo's coordinates and queues the resulting update. It runs
 * only when enabled, in DetailedAddress mode, and when the item has coordinates but no detailed
 * location yet.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState

class PlaceDetailLoader(
    private val enabled: Boolean,
    private val mode: LocationMode,
    private val placeInfo: PhotoItem?,
    private val eventQueue: MediaQueue,
    private val loadingFlag: MutableState<Any?>
) {
    suspend fun run() {
        if (!enabled) return
        if (mode != LocationMode.DetailedAddress) return
        val item = placeInfo ?: return
        val places = item.locationCoordinates ?: return
        if (item.detailedLocation != null) return
        val resolver = loadingFlag.value as MediaResolver

        val result = resolver.resolve(places, true)
        if (result != null) {
            // A cancelled caller submits nothing. The update is keyed by the item uri together
            // with its coordinates.
            coroutineContext.ensureActive()
            val itemId = item.uri
            val key = ResultKey(itemId, places)
            eventQueue.submit(ContentUpdater(eventQueue, key, result as String, 0))
        }
    }
}
