/*
 * Reloads the share list for the configuration page and writes the results into Compose states
 * supplied by the caller.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * 配置页分享列表刷新：先清空旧的请求、任务与错误状态；启用时在 IO 线程重新加载，
 * 结果被接受则清空选择相关状态，最后按页码变化与距上次刷新是否满 60 秒决定是否标记为过期。
 */
class ConfigRefreshJob(
    private val controller: ShareRefreshController,
    private val enabled: Boolean,
    private val page: Int,
    private val requestState: MutableState<Pair<Int, Int>?>,
    private val jobState: MutableState<Job?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Any?>,
    private val context: Context,
    private val selectionState: MutableState<Any?>,
    private val detailState: MutableState<Any?>,
    private val previewState: MutableState<Any?>,
    private val shareStore: ShareStore,
    private val onSelectionChange: (Any?) -> Unit,
    private val editingState: MutableState<Any?>,
    private val draftState: MutableState<Any?>,
    private val dialogState: MutableState<Any?>,
    private val menuState: MutableState<Any?>,
    private val versionState: MutableIntState,
) {
    suspend fun run() {
        requestState.value = null
        // Any previous refresh job is cancelled before the controller is reset, so its result is
        // not written after this run starts.
        jobState.value?.cancel(null)
        controller.reset()
        setLoading(loadingState, false)
        errorState.value = null
        if (!enabled) {
            return
        }
        val result = withContext(Dispatchers.IO) { loadShareList(context) }
        // If cancellation arrived during the IO load, this throws, and no state below is touched.
        coroutineContext.ensureActive()
        val lastPage = controller.lastPage
        val stale = controller.stale
        // On the first run lastPage is null, so it never counts as a page change; for example,
        // lastPage 2 with page 3 gives true.
        val pageChanged = lastPage != null && lastPage != page
        // The page is recorded before accept, whether or not the result is accepted.
        controller.lastPage = page
        if (controller.accept(result)) {
            selectionState.value = null
            detailState.value = null
            previewState.value = null
            resetShareState(shareStore, onSelectionChange, editingState, draftState, dialogState, menuState)
        }
        // A stale flag that is already set stays true. Otherwise it becomes true when no refresh
        // time is recorded (0 or less), the clock is behind the recorded time, or at least 60000
        // ms have passed. For example, last 10000 and now 70000 differ by 60000, which marks it
        // stale.
        stale.value = if (!stale.value && !pageChanged) {
            val lastRefreshAt = controller.lastRefreshAt
            val now = System.currentTimeMillis()
            lastRefreshAt <= 0L || now < lastRefreshAt || now - lastRefreshAt >= 60000L
        } else {
            true
        }
        // The page and version pair is written only when the run gets this far, not when it is
        // disabled or cancelled.
        requestState.value = Pair(page, versionState.intValue)
    }
}
