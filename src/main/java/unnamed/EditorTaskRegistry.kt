// EditorTaskRegistry: the editor's single running save task, with its request and job.
package unnamed

import kotlinx.coroutines.Job

/** What the editor asks the registry to save. */
class SaveTaskRequest

/** Supplies the editor's dependencies (the exporter and the save events) when a task runs. */
fun interface DepsProvider {
    fun get(): Any?
}

/** One save task started through the registry; it stays active until finished or the registry closes. */
class EditorSaveTask(@JvmField val request: SaveTaskRequest) {
    @JvmField var job: Job? = null
}

/** Lets one save task run at a time; a new request is refused while one runs. */
class EditorTaskRegistry : AutoCloseable {
    private var current: EditorSaveTask? = null
    private var closed = false

    @Synchronized
    fun begin(req: SaveTaskRequest): EditorSaveTask? {
        if (closed || current != null) {
            return null
        }
        val entry = EditorSaveTask(req)
        current = entry
        return entry
    }

    @Synchronized
    fun bindJob(entry: EditorSaveTask, job: Job): Boolean {
        if (closed || current !== entry) {
            return false
        }
        entry.job = job
        return true
    }

    @Synchronized
    fun finish(entry: EditorSaveTask) {
        if (current === entry) {
            current = null
        }
    }

    @Synchronized
    fun isActive(request: EditorSaveTask): Boolean = !closed && current === request

    @Synchronized
    fun isActive(): Boolean = !closed && current != null

    fun isRunning(): Boolean = isActive()

    override fun close() {
        val job: Job?
        synchronized(this) {
            closed = true
            job = current?.job
            current = null
        }
        job?.cancel()
    }
}
