package unnamed

internal class AsyncTaskList {
    val tasks = ForgetQueue(arrayOfNulls<SuspendTask>(16))

    suspend fun runAll(handle: ImageHandle) {
        val items = tasks.items
        val size = tasks.size
        // Only the first size slots are read. The cast fails on a null slot within that range.
        for (index in 0 until size) {
            runTask(items[index] as SuspendTask) { handle }
        }
    }
}
