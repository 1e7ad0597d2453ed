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
import androidx.media3.common.MediaItem
import androidx.compose.runtime.MutableState

class ThumbnailTask(
    private val source: ThumbnailSource,
    private val width: Int,
    private val height: Int,
    private val file: File,
) {
    suspend fun exportJpeg() {
        val bitmap = source.loadBitmap(width, height)
        try {
            // The bitmap is recycled even when opening the file or compressing fails, so the task
            // never leaks it; a false result from compress becomes an IllegalStateException.
            FileOutputStream(file).use { stream ->
                check(bitmap.compress(Bitmap.CompressFormat.JPEG, 96, stream))
            }
        } finally {
            bitmap.recycle()
        }
    }

    suspend fun loadThumbnail(
        library: MediaLibrary,
        item: MediaItem,
        size: Int,
    ): Bitmap? = suspendCancellableCoroutine { continuation ->
        val signal = CancellationSignal()
        // Cancelling the coroutine cancels the platform thumbnail load through the shared signal.
        continuation.invokeOnCancellation { signal.cancel() }
        var bitmap: Bitmap? = null
        try {
            bitmap = library.contentResolver.loadThumbnail(
                item.uri,
                Size(size, size),
                signal
            )
        } catch (error: Exception) {
            // A failed load is logged and resolves to null rather than failing the caller.
            Log.w("PickerThumbnail", "Local thumbnail unavailable", error)
        }
        // If the coroutine was cancelled before this result is taken, the unused bitmap is
        // recycled instead of leaked.
        continuation.resume(bitmap) { _, value, _ -> value?.recycle() }
    }
}

/**
 * Ownership passes to bitmapState only after the assignment; any failure before that, cancellation
 * included, recycles the rendered bitmap and rethrows.
 */
suspend fun publishPreview(controller: PreviewController) {
    var bitmap: Bitmap? = null
    try {
        withContext(controller.dispatcher) {
            bitmap = controller.renderBitmap()
        }
        // Waiting for readiness happens after rendering, so a cancelled wait still reaches the
        // catch with the bitmap set.
        controller.awaitReady()
        controller.bitmapState.value = bitmap
    } catch (error: Throwable) {
        // The bitmap never reached the state, so release it here.
        bitmap?.takeIf { !it.isRecycled }?.recycle()
        throw error
    }
}

suspend fun GestureScope.handleGestures(controller: GestureController, key: Int) {
    val scope = this
    repeatWhileHeld(
        { controller.onGesture(scope) },
        key,
        100,
        controller.settings.value.dispatchContext,
    )
}

suspend fun transformBitmap(bitmap: Bitmap, spec: CropSpec, width: Int, height: Int) =
    cropBitmap(bitmap, spec.scale, spec.offset, width, height, spec.mode == CropMode.FIXED)

suspend fun revealWhenActive(attempt: Int, requester: RevealRequester, active: MutableState<Boolean>) {
    if (!active.value) return
    // Give the layout a moment to settle on the first attempt.
    if (attempt <= 0) delay(60L)
    requester.reveal(null)
}

suspend fun reloadLocalConfig(model: LocalConfigModel, generation: Int) {
    try {
        val items = model.store.loadAll()
        model.awaitSettled()
        // Ignore results from a reload that has been superseded.
        if (model.generation == generation) {
            model.applyItems(items)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Exception) {
        // No error is shown for a disposed model or a reload another generation has replaced.
        if (!model.isDisposed && model.generation == generation) {
            model.showError(e.message ?: "读取本地配置失败，请重试")
        }
    }
}
