/*
 * Runs the stored suspend tasks in insertion order, each given the same handle.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector

internal class AsyncTaskList {
    val tasks = MutableVector(arrayOfNulls<SuspendTask>(16), 0)

    suspend fun runAll(handle: ImageHandle) {
        // Only the first size slots of the backing array hold tasks.
        val items = tasks.content
        val size = tasks.size
        for (index in 0 until size) {
            runTask(items[index] as SuspendTask) { handle }
        }
    }
}
