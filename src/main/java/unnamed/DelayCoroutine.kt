/*
 * Suspends the calling coroutine for millis milliseconds without blocking its thread.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayCoroutine(val millis: Long) {
    suspend fun run() {
        delay(millis)
    }
}
