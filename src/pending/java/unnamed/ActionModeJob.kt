/*
 * Shows a floating text menu and suspends until a MenuCompletion job finishes, then closes the
 * ActionMode. The callback can be swapped by an optional host transform. The mode starts either
 * directly on the view's thread or through a reusable Runnable kept in host.pendingStart. The
 * top-level helpers forward a backup code check, mark a dialog request active while it is awaited,
 * and forward a data load.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

/**
 * 显示浮动文本菜单并挂起到菜单结束；结束后在视图所在线程关闭 ActionMode 并清理挂起的启动任务。
 */
class ActionModeJob(
    private val host: ActionMenuHolder,
    private val request: MenuRequest,
) {
    suspend fun run() {
        val state = host.state
        val view = host.view
        val completion = MenuCompletion()
        var callback = TextMenuCallback(
            completion,
            { host.updateMenu(request) },
            { host.performAction(request) },
            view,
        )
        val transform = host.transform
        if (transform != null) {
            // A null result from the transform keeps the original callback.
            val replaced = transform(callback)
            if (replaced != null) {
                callback = replaced
            }
        }
        // A view with no handler yields null here, which is treated as the same thread only when
        // the current thread also has no Looper.
        if (Looper.myLooper() != view.handler?.looper) {
            var start = host.pendingStart
            if (start == null) {
                start = Runnable { host.showMode(callback, completion) }
                host.pendingStart = start
            }
            view.post(start)
        } else {
            // 未能起 ActionMode 时直接结束，不进入等待
            val actionMode = view.startActionMode(FloatingActionModeCallback(callback), ActionMode.TYPE_FLOATING)
                ?: return
            host.mode = actionMode
        }
        try {
            completion.job.join()
        } finally {
            // This cleanup runs even if the join is cancelled.
            state.release()
            if (Looper.myLooper() != view.handler?.looper) {
                var finish = host.pendingFinish
                if (finish == null) {
                    finish = Runnable { host.mode?.finish() }
                    host.pendingFinish = finish
                }
                view.post(finish)
            } else {
                host.mode?.finish()
            }
            val start = host.pendingStart
            if (start != null) {
                view.removeCallbacks(start)
            }
            host.mode = null
        }
    }
}

suspend fun checkBackup(
    model: BackupStatusModel,
    code: String,
) = BackupApi.verify(model.context, code)

/** 在请求完成前将其标记为当前活动请求。 */
suspend fun awaitDialog(
    host: DialogHost,
    request: DialogRequest,
) {
    val active = host.activeRequest
    try {
        active.value = request
        request.completion.join()
    } finally {
        // The slot is reset to null on completion or cancellation, whichever request it holds at
        // that moment.
        active.value = null
    }
}

suspend fun loadData(
    loader: DataLoader,
    request: LoadRequest,
) = loader.load(request)
