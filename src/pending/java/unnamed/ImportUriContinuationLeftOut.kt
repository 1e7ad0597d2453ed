// ImportUriContinuationLeftOut: ImportUriContinuation's body (invokeSuspend, both modes), which nothing calls, kept out of the build: more than small mends (nine errors: i03, a mutex copy, ImportLocks, ContextTasks, UriLoadTask, UriImportResult, Shape).
package unnamed

import android.content.Context
import android.net.Uri

class ImportUriContinuationLeftOut(
    private val context: Context,
    private val shape: Shape? = null,
    private val renderedFrames: UserAccountSession? = null,
    private val mode: Int,
) {
    suspend fun invokeSuspend(uuid: String?, timestamp: String?, uri: Uri?): Any? {
        if (mode != 0) {
            // Runs while holding the shared lock.
            val lock: i03 = ImportLocks.importMutex
            // The finally block releases the lock even when the task throws, so later imports are
            // not blocked.
            lock.e()
            try {
                return ContextTasks.execute(context, UriLoadTask(context, uri, uuid, 7)) as UriImportResult
            } finally {
                lock.g(null)
            }
        } else {
            // Mode 0 requires both renderedFrames and shape; a null in either throws here.
            return ImportHelpers.importEntry(context, renderedFrames!!, uuid, timestamp, shape!!)
        }
    }
}
