// ErrorLog: aborts a running export as cancelled (MergeExportCoordinator: the material changed under it).
package unnamed

import kotlin.coroutines.cancellation.CancellationException

object ErrorLog {
    fun abort(message: String): Nothing = throw CancellationException(message)
}
