// Coroutine body that disconnects an HTTP connection off the main thread.
package unnamed

import java.net.HttpURLConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConnectionCloser(
    @JvmField val connection: HttpURLConnection,
    completion: Continuation<*>?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connection.disconnect()
    }
}
