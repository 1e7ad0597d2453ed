// JobSlot: the slot of the one running job of its kind (WatermarkIconWorker 7 launches a job into it while it is empty); the job
// launched (the first commit's WatermarkTask 13, whose body no file holds) cancels the job it took out of the slot and waits for it.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class JobSlot {
    @JvmField val current = AtomicReference<Any?>()

    companion object {
        @JvmStatic
        fun replacing(previous: Job?): suspend CoroutineScope.() -> Unit = { previous?.cancelAndJoin() }
    }
}
