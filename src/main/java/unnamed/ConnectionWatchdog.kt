// Watchdog coroutine of a blocking HTTP request: waits until its job is cancelled, then disconnects the connection.
package unnamed

import java.net.HttpURLConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class ConnectionWatchdog(
    @JvmField val connection: HttpURLConnection,
    completion: Continuation<*>?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            connection.disconnect()
        }
    }
}
