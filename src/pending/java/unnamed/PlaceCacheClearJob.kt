package unnamed

import android.content.Context
import kotlinx.coroutines.withContext

suspend fun placeCacheClearJob(key: String, tag: String, callback: ProfileCounts, context: Context) {
    // Runs the export task on the IO dispatcher and suspends until it finishes.
    withContext(IoDispatcher, ExportTaskCoroutine(tag, context, key, callback, null, 5))
}
