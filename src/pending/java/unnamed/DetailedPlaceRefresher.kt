/*
 * Fills in a missing detailed place name for a photo, then passes the item to a transfer runner.
 * The place lookup runs only when the item's place style asks for a detailed place, none is stored
 * yet and a location exists; the repository callback is told on the main thread before the lookup.
 * The checks read the constructor's item, while the copy is made from current.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DetailedPlaceRefresher(
    private val item: PhotoItem,
    private val context: Context,
    private val repository: (Boolean, String?) -> Unit,
    private val settings: AccessRef,
    private val requestId: Int,
    private val operation: ExportOperation,
    private val liveState: CacheStore,
    private val stillState: CacheStore
) {
    suspend fun refresh(current: PhotoItem): Any? {
        var refreshedItem = current
        val photo = item
        if (photo.placeStyle.kind == DetailedPlaceKind.DetailedPlace && photo.detailedPlace == null) {
            val location = photo.location
            if (location != null) {
                withContext(Dispatchers.Main) { repository(true, null) }
                val detailedPlace = PlaceNames.resolve(context, location)
                refreshedItem = refreshedItem.copy(detailedPlace = detailedPlace)
            }
        }
        val isLive = photo.isLive
        val hasLiveSource = photo.liveSource != null
        val runner = TransferRunner(
            context,
            refreshedItem,
            settings,
            requestId,
            operation,
            repository,
            liveState,
            photo,
            stillState
        )
        // Items with a live source run through a capture session in Live or Still mode, chosen by
        // isLive; others go to ExportRunner with the same flag.
        return if (hasLiveSource) {
            CaptureSessions.run(context, if (isLive) CaptureMode.Live else CaptureMode.Still, null, runner)
        } else {
            ExportRunner.run(isLive, runner)
        }
    }
}
