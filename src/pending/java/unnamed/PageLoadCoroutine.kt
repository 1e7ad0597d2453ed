package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PageLoadCoroutine(
    private val store: PageStore,
    private val requestedIndex: Long,
    private val requestedSize: Long,
    private val requestedKey: String,
) {
    /**
     * Holds the store lock and, if the requested page still matches the store,
     * runs the icon work on the background dispatcher.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        store.lock.lock()
        try {
            // A page changed since this load was requested is skipped, so a stale request never
            // does icon work for another page.
            if (requestedIndex != store.pageIndex || requestedSize != store.pageSize) {
                return
            }
            withContext(Dispatchers.Default) {
                WatermarkIconWorker(store.device, requestedKey, null, 2).invoke(this)
            }
        } finally {
            // Released on every path, including the early return and a failure in the icon work.
            store.lock.unlock()
        }
    }
}
