// SaveEvents: the editor's save events (SaveStarted, SaveFailed) posted by ExportController for the save UI to collect.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SaveEvents {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val events: SharedFlow<Any> get() = flow

    fun post(event: Any) {
        flow.tryEmit(event)
    }
}

object SaveStarted

class SaveFailed(@JvmField val error: Throwable)

/** An export that the user's quota refused; the message says why (e.g. 已用完, 需要会员). */
class ExportLimitException(message: String) : IllegalStateException(message)
