// PlaceSearchRest: the thumbnail load of PlaceSearch (any variant but 0 and 1), unchanged; nothing constructs it, and it needs ThumbnailLoader, MediaEntry, BackgroundCall, MemoryThumbnailCache, FailRunnable, CancellationCallback and ThumbnailFetch, none in the tree; kept out of the build.
package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal suspend fun placeSearchRest(variant: Int, first: Any?, second: Any?, flag: Boolean): Any? {
        return when (variant) {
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
