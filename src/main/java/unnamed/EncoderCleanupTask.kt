/*
 * Closes a stored encoder inside a stored coroutine context and logs how long the close took in
 * uptime milliseconds.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class EncoderCleanupTask(
    private val holder: CacheStore,
    private val contextHolder: CacheStore
) {
    suspend fun apply() {
        // An empty holder ends the task before the context is read, so a context is only required
        // when there is something to close.
        val trackers = holder.value as LiveVideoEncoder? ?: return
        val nowMs = SystemClock.uptimeMillis()
        // A missing context throws IllegalStateException and nothing is closed.
        val appContext = contextHolder.value ?: error("Required value was null.")
        // Release runs in the stored context combined with NonCancellable.
        withContext(NonCancellable + (appContext as CoroutineContext)) { trackers.close() }
        // This is the elapsed uptime in milliseconds across the close.
        val minutes = SystemClock.uptimeMillis() - nowMs
        ExceptionUtils.logStage("stage=vivo-cleanup encoder done elapsedMs=$minutes")
    }
}
