package unnamed

import android.content.Context
import android.location.Geocoder
import android.os.CancellationSignal
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

public class PlaceSearch(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean
) {
    /**
     * Variant 0 or 1 selects a reverse-geocode lookup, and any other value selects a thumbnail
     * load. The casts of first and second depend on the variant, so a mismatched pair throws
     * ClassCastException.
     */
    public final suspend fun invokeSuspend(): Any? {
        return when (variant) {
            0, 1 -> {
                val context = first as Context
                val coordinates = second as Pair<*, *>
                if (Geocoder.isPresent()) {
                    // If the lookup runs past 5000 ms it yields null, the same result as when no
                    // geocoder backend is present.
                    withTimeoutOrNull(5000L, GeocodeLookup(context, coordinates, flag, null, 0))
                } else {
                    null
                }
            }

            else -> {
                val loader = first as ThumbnailLoader
                val entry = second as MediaEntry
                // A full-size non-video entry runs on the shared thumbnail executor so it can be
                // cancelled through a CancellationSignal. Video entries, and any request without
                // flag, take the dispatcher path below.
                if (flag && entry.kind != MediaKind.Video) {
                    val request = BackgroundCall(15, loader, entry)
                    val executor = MemoryThumbnailCache.thumbnailExecutor
                    suspendCancellableCoroutine<Any?> { continuation ->
                        val signal = CancellationSignal()
                        val failRunnable = FailRunnable(continuation, request, signal)
                        // The cancellation callback is registered before the task is queued, so
                        // cancelling between queueing and running still reaches the signal.
                        continuation.invokeOnCancellation(CancellationCallback(2, failRunnable, signal))
                        executor.execute(failRunnable)
                        // the task is dropped from the queue if the caller is already gone
                        if (!continuation.isActive) {
                            executor.remove(failRunnable)
                        }
                    }
                } else {
                    // flag asks for the large 1200 hint, otherwise the small 256 hint is used.
                    val specHint = if (flag) 1200 else 256
                    withContext(loader.dispatcher, ThumbnailFetch(loader, entry, specHint, null))
                }
            }
        }
    }
}
