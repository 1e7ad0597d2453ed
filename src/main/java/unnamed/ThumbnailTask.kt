/*
 * Fetches a media item's thumbnail through the content resolver as a cancellable suspend call, and
 * adds a helper that scrolls a requester into view. Coroutine cancellation is passed to the
 * resolver through a CancellationSignal. A failed load is logged and yields null rather than
 * throwing.
 */
package unnamed

import android.graphics.Bitmap
import android.os.CancellationSignal
import android.util.Log
import android.util.Size

import java.io.File
import java.io.FileOutputStream

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.relocation.BringIntoViewRequester

class ThumbnailTask(
    private val source: ThumbnailSource,
    private val width: Int,
    private val height: Int,
    private val file: File,
) {
    suspend fun loadThumbnail(
        library: MediaPathChecker,
        item: MediaItem,
        size: Int,
    ): Bitmap? = suspendCancellableCoroutine { continuation ->
        val signal = CancellationSignal()
        continuation.invokeOnCancellation { signal.cancel() }
        var bitmap: Bitmap? = null
        try {
            bitmap = library.contentResolver.loadThumbnail(
                item.uri,
                Size(size, size),
                signal
            )
        } catch (error: Exception) {
            Log.w("PickerThumbnail", "Local thumbnail unavailable", error)
        }
        // If the coroutine was cancelled before this result is taken, the unused bitmap is
        // recycled.
        continuation.resume(bitmap) { _, value, _ -> value?.recycle() }
    }
}

suspend fun revealWhenActive(attempt: Int, requester: BringIntoViewRequester, active: MutableState<Boolean>) {
    // Nothing is scrolled while active is false, and the delay below also applies to negative
    // attempts.
    if (!active.value) return
    // Give the layout a moment to settle on the first attempt.
    if (attempt <= 0) delay(60L)
    requester.bringIntoView(null)
}
