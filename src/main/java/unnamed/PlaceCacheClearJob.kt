/*
 * Runs an ExportTaskCoroutine, built from the tag, context, key and callback, on the IO dispatcher
 * and suspends the caller until it finishes.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun placeCacheClearJob(key: String, tag: String, callback: ProfileCounts, context: Context) {
    withContext(Dispatchers.IO, ExportTaskCoroutine(tag, context, key, callback, null, 5) as suspend CoroutineScope.() -> Unit)
}
