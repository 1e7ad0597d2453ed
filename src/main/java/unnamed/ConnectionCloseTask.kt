// Disconnects an account request's connection off the main thread.
package unnamed

import java.net.HttpURLConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConnectionCloseTask(
    private val connection: HttpURLConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connection.disconnect()
    }
}
