/*
 * Drives one image request against a shared ImmersiveSession holder. It clears and reassigns the
 * holder's item and display states, runs the enable callback and the fades, and resets the timing
 * values before decoderFlow supplies the bitmap. Each MutableState is read when it is needed, so
 * the latest callback or decoder is used. holder.isCurrent(request) decides whether a decoded
 * bitmap is shown.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

// Resets the holder for the new request and runs both fades to zero, then decodes the
// bitmap and shows it if the request is still current. Returns at once if the holder is closed.
internal class ImageLoadAction(
    private val holderField: ImmersiveSession,
    private val stateField: ExportItem?,
    private val request: ImageRequest,
    private val firstFade: Animatable<Float, AnimationVector1D>,
    private val secondFade: Animatable<Float, AnimationVector1D>,
    private val enabledFlow: MutableState<(Boolean) -> Unit>,
    private val bitmapFlow: MutableState<Boolean>,
    private val decoderFlow: MutableState<suspend (ExportItem) -> Bitmap>,
    private val errorFlow: MutableState<() -> Unit>,
) {
    suspend operator fun invoke() {
        val holder = holderField
        // A closed holder is left untouched: no state is reset and no animation runs.
        if (holder.closed) return

        with(holder) {
            // The three display states are emptied so nothing from the previous request stays
            // visible while the fades run.
            selectedItem = null
            pendingItem = null
            imageState.value = null
            subtitleState.value = null
            actionState.value = null
            selectedItem = stateField
            typeState.value = request
        }
        val enabled = enabledFlow.value
        val visible = bitmapFlow.value
        // The enable callback gets the value bitmapFlow holds before the fades start.
        enabled(visible)
        // The fades run in sequence, so the second starts only after the first reaches 0.
        firstFade.animateTo(0f)
        secondFade.animateTo(0f)

        with(holder) {
            lastOpenTime.set(0)
            lastTickTime.set(0)
            lastSyncTime.set(0)
            // counterB goes up by one for each request that gets past the closed check, even one
            // with a null item.
            counterB.set(counterB.get() + 1)
        }

        // With no item the holder stays reset and nothing is decoded.
        if (stateField == null) return

        val cache = CacheStore()
        val result = PlayerCallback()
        var error: Throwable? = null
        try {
            try {
                val decode = decoderFlow.value
                cache.value = decode(stateField)
                // If the coroutine was cancelled during the decode, this throws before the bitmap
                // can be shown.
                coroutineContext.ensureActive()
                val bitmap = cache.value as Bitmap
                // A stale request leaves result false, which later sends the decoded value to
                // cleanup.
                result.value = if (!holder.isCurrent(request)) false else {
                    holder.imageState.value = bitmap
                    true
                }
            } catch (exception: Exception) {
                // An unwrapped cause goes to the outer handler. Otherwise only a CancelledImport
                // for the current request calls the error callback, and other exceptions end here.
                val failure = exception.unwrap()
                if (failure != null) throw failure
                if (exception is CancelledImport && holder.isCurrent(request)) {
                    errorFlow.value()
                }
            }
        } catch (throwable: Throwable) {
            // The failure is kept in error so that the finally block can attach cleanup errors to
            // it.
            val failure = throwable.unwrap() ?: throwable
            error = failure
            throw failure
        } finally {
            // Cleanup errors are rethrown on success and attached as suppressed on failure
            val pending = error
            try {
                // Cleanup is skipped only when result is true, which means the bitmap was shown.
                if (!result.value) {
                    Animations.runCleanup(pending, ReleaseAction(cache, stateField))
                }
            } catch (cleanupError: Throwable) {
                val failure = cleanupError.unwrap() ?: cleanupError
                if (pending == null) throw failure
                // The identity check avoids adding a failure as suppressed to itself, which
                // Throwable.addSuppressed rejects.
                if (failure !== pending) pending.addSuppressed(failure)
            }
        }
    }
}
