/*
 * Runs one of five suspend actions chosen by mediaId, casting save and metadata to the types each
 * branch expects; a mismatched pairing fails with ClassCastException. Ids 1 and 2 return the
 * renderer's result, and the others return Unit.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaSaveJob(
    private val save: Any?,
    private val timestamp: Long,
    private val mediaId: Int,
    private val metadata: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (mediaId) {
        0 -> {
            (metadata as PressCallbackOwner).onPress(scope, PackedValue(timestamp))
            Unit
        }
        // The timestamp is divided by 1000 before rendering, so 5_000_000 becomes 5000, while id 2
        // passes it unchanged.
        1 -> (save as Renderer).renderFrame((metadata as CapturedFrame).bitmap, 0f, frameTime = timestamp / 1000L)
        2 -> (save as Renderer).renderFrame(metadata as Bitmap, 0f, frameTime = timestamp)
        3 -> {
            // The removal runs on the IO dispatcher, and the coroutine waits for it before
            // returning Unit.
            withContext(Dispatchers.IO) { (save as MediaCleaner).removeAll(metadata as Set<*>, timestamp) }
            Unit
        }
        else -> {
            val endState = (save as AnimatedTarget).animatable.animateTo(PackedOffset(timestamp), (metadata as AnimationConfig).spec).endState
            Unit
        }
    }
}
