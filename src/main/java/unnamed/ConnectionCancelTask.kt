// Watches the calling job while an account request runs and disconnects its connection when that job is cancelled, so a blocking read ends.
package unnamed

import java.net.HttpURLConnection
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class ConnectionCancelTask(
    private val connection: HttpURLConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            connection.disconnect()
        }
    }
}
