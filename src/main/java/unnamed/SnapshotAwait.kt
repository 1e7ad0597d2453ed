// SnapshotAwait: starts one MapSnapshotter render and suspends until it is ready; the bitmap goes to tracker, an error message to requestState (MapSnapshotLoader).
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import org.maplibre.android.snapshotter.MapSnapshotter

class SnapshotAwait(
    private val snapshotter: MapSnapshotter,
    private val tracker: Ref.ObjectRef<Any?>,
    private val requestState: Ref.ObjectRef<String?>,
) {
    suspend operator fun invoke() {
        val bitmap = suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation { snapshotter.cancel() }
            snapshotter.start(
                { snapshot -> if (continuation.isActive) continuation.resume(snapshot.bitmap) },
                { error ->
                    requestState.element = error
                    if (continuation.isActive) continuation.resumeWithException(IllegalStateException(error))
                },
            )
        }
        tracker.element = bitmap
    }
}
