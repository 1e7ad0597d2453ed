/*
 * Drives editor exports: startTask registers a save task and runs its work in a coroutine,
 * runExport calls the exporter and turns its result into UI state, and processImage decodes a
 * preview and publishes it. Results reach the UI through the Compose state holders below:
 * errorMessage takes a success warning, dialogState a quota summary, and liveExport or
 * filterExport the decoded preview. Every step re-checks the task with registerTask, so a task the
 * registry no longer reports as active stops the chain with an exception. close tears down the
 * registry and clears all four states.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.ensureActive
import androidx.compose.runtime.mutableStateOf

/**
 * Keeps no task bookkeeping of its own: taskRegistry owns which save tasks are active and their
 * jobs, and flags receives the retry and dismiss signals from failed exports.
 */
class ExportController(
    val scope: CoroutineScope,
    val depsProvider: DepsProvider,
    val flags: MapWatermarkState,
    val taskRegistry: EditorTaskRegistry,
) : AutoCloseable {

    /**
     * Holds the warning of the last successful export, which may be null and then clears an
     * earlier one; only runExport and close write it.
     */
    val errorMessage = mutableStateOf<String?>(null)
    /**
     * Summary shown by the quota dialog, where null hides it; written only through showDialog.
     */
    val dialogState = mutableStateOf<ExportSummary?>(null)
    /**
     * Preview published by processImage when its state argument is true; filterExport below takes
     * the false case.
     */
    val liveExport = mutableStateOf<SavedEditorResult?>(null)
    val filterExport = mutableStateOf<SavedEditorResult?>(null)

    /**
     * Closes the registry first, then resets every state holder so the UI keeps no stale preview,
     * warning or dialog.
     */
    override fun close() {
        taskRegistry.close()
        liveExport.value = null
        filterExport.value = null
        errorMessage.value = null
        showDialog(null)
    }

    /**
     * Does nothing when begin returns null. The job is created lazily so block cannot run, and
     * finish the entry, before bindJob has tied the job to it; it is started only when bindJob
     * returns true. Once block has started, the entry is finished whether block returns or throws.
     */
    fun startTask(req: SaveTaskRequest, block: suspend (EditorSaveTask) -> Unit) {
        val entry = taskRegistry.begin(req) ?: return
        var failure: Throwable? = null
        try {
            val job = scope.launch(
                start = CoroutineStart.LAZY,
                block = { try { block(entry) } finally { taskRegistry.finish(entry) } },
            )

            if (taskRegistry.bindJob(entry, job)) {
                job.start()
                return
            }
        } catch (throwable: Throwable) {
            // The error rethrown is what fatalCause returns, or the original throwable when that
            // is null.
            val cancellation = LogUtil.fatalCause(throwable)
            failure = cancellation ?: throwable
            throw failure
        } finally {
            // Release the task entry only when launching it failed.
            if (failure != null) {
                try {
                    taskRegistry.finish(entry)
                } catch (throwable: Throwable) {
                    val cancellation = LogUtil.fatalCause(throwable)
                    val destination = cancellation ?: throwable
                    // An error from finish is attached as suppressed so the launch error stays the
                    // one that propagates; it is skipped when it is the very same object.
                    if (destination !== failure) {
                        failure.addSuppressed(destination)
                    }
                }
            }
        }
    }

    /**
     * Checkpoint between export steps: a cancelled coroutine throws from ensureActive, and a task
     * the registry no longer reports as active throws IllegalStateException saying the save task
     * has ended.
     */
    suspend fun registerTask(request: EditorSaveTask) {
        coroutineContext.ensureActive()
        if (taskRegistry.isActive(request)) return
        error("保存任务已结束")
    }

    /**
     * Runs an export inside the ExportOperation that monitor makes (which holds the export keep-alive service), finished by
     * the block's result: success with its album item, failure (then thrown to the caller) or cancelled.
     */
    suspend fun collectWithScope(
        monitor: Function0<*>,
        block: suspend (CoroutineScope, ExportOperation) -> Any?,
    ) {
        val run = monitor.invoke() as ExportOperation
        var result: Any? = null
        try {
            // coroutineScope makes every child coroutine block starts finish before the outcome is
            // recorded.
            result = coroutineScope { block(this, run) }
        } finally {
            // If block throws, result stays null, so the operation is closed as cancelled and the
            // original exception propagates; only a returned Failure2 is closed as failure and
            // then rethrown below.
            when (val end = result) {
                is MediaSaveSuccess -> LiveSummaryUploadTask(run, null, end.uri, 0).invoke()
                is Failure2 -> run.finishWith("failure") { ExportOperation.createResult(run, "failure", null, null, end.error, null, null, 54) }
                else -> run.finishWith("cancelled") { ExportOperation.createResult(run, "cancelled", null, null, null, null, null, 62) }
            }
        }
        (result as? Failure2)?.let { throw it.error }
    }

    /**
     * Runs the export with attach false, so no save events and no dialog, and rethrows a failure;
     * on success the preview goes to filterExport because state is passed as false.
     */
    suspend fun exportWithFallback(task: EditorSaveTask, item: PhotoItem) {
        when (val result = runExport(task, item, null, false)) {
            is Failure2 -> throw result.error
            is MediaSaveSuccess -> {
                processImage(task, result.uri, result.videoUri, true, false, false, null)
            }
        }
    }

    suspend fun runExport(
        request: EditorSaveTask,
        config: PhotoItem,
        output: String? = null,
        attach: Boolean = true,
    ): TaskResult {
        // Throws before any event is posted when the task has already ended.
        registerTask(request)
        if (attach) {
            (depsProvider.get() as EditorDeps).saveEvents.post(SaveStarted)
        }
        if (attach) {
            // Clears a dialog left over from an earlier attempt.
            showDialog(null)
        }

        // The lambda handed to export re-checks the task before supplying output, and the check
        // after export keeps a task that ended mid-export from publishing its result.
        val result = (depsProvider.get() as EditorDeps).exporter.export(
            config,
            { registerTask(request); output }
        ) as TaskResult
        registerTask(request)

        return when (result) {
            is Failure2 -> {
                if (attach) {
                    (depsProvider.get() as EditorDeps).saveEvents.post(SaveFailed(result.error))
                }
                if (attach) {
                    val errorMsg = result.error.message.orEmpty()
                    // Branch order matters: an ExportLimitException whose message contains both 每日
                    // and 已用完 matches the first branch and gets the Live summary, not the daily
                    // filter one. A failure matching neither branch shows no dialog.
                    val summary = when {
                        result.error is ExportLimitException &&
                            (errorMsg.contains("已用完") || errorMsg.contains("需要会员")) -> {
                            ExportSummary(
                                "✦ Live 实况导出 · 免费试用 3/3 已用完",
                                "Live 免费导出次数已用完",
                                "试用 3 次已用尽",
                                "普通用户可免费导出 3 次 Live 实况照片，静态图片水印永久免费",
                                "开通会员后 Live 导出不限次，当前照片与参数会原样保留。",
                                listOf(
                                    "Live 动态实况照片与视频水印不限次导出",
                                    "融合玻璃、流体玻璃、浮光玻璃与地图动画无限使用",
                                    "静态照片水印始终免费，不受次数限制",
                                ),
                                "开通后返回编辑页可直接继续保存",
                                "开通会员",
                                "稍后再说",
                            )
                        }
                        errorMsg.contains("每日") && errorMsg.contains("已用完") -> {
                            ExportSummary(
                                "✦ 滤镜导出 · 今日免费额度已用完",
                                "今日免费滤镜导出已用完",
                                "今日额度已耗尽",
                                "普通账号每日可免费使用 3 次滤镜导出",
                                "开通会员后全功能不限次，返回当前页面即可继续保存。",
                                listOf(
                                    "胶片/色调滤镜与玻璃创作全部不限次数",
                                    "Live 实况与地图动画导出同步解锁",
                                    "静态无滤镜照片水印始终免费",
                                ),
                                "普通账号每日 00:00 自动恢复免费额度",
                                "开通会员",
                                "稍后再说",
                            )
                        }
                        else -> null
                    }
                    if (summary != null) {
                        showDialog(summary)
                    }
                }

                val error = result.error
                // These flags are only ever raised here, never reset, and this runs even when
                // attach is false.
                if (error is RetryableIllegalStateException) {
                    if (error.retryable) {
                        flags.retryable.value = true
                    }
                    if (error.dismissible) {
                        flags.dismissible.value = true
                    }
                }
                result
            }
            is MediaSaveSuccess -> {
                errorMessage.value = result.warning
                result
            }
        }
    }

    fun showDialog(summary: ExportSummary?) {
        dialogState.value = summary
    }

    /**
     * The Uri named error is decoded on the IO dispatcher; onSelect is the fallback bitmap used
     * when decoding gives null, and with both null nothing is published. The registerTask check
     * after decoding makes a task that ended meanwhile throw, and finally then recycles the
     * decoded bitmap.
     */
    suspend fun processImage(
        task: EditorSaveTask,
        error: Uri?,
        progress: Uri?,
        onClose: Boolean,
        onEnd: Boolean,
        state: Boolean,
        onSelect: Bitmap?,
    ) {
        val decoded = Ref.ObjectRef<Bitmap?>()
        var published = false
        try {
            withContext(Dispatchers.IO) { decoded.element = (depsProvider.get() as EditorDeps).exporter.decodePreview(error) }
            registerTask(task)
            val bitmap = decoded.element ?: onSelect ?: return
            val value = SavedEditorResult(
                error,
                bitmap,
                onClose,
                onEnd,
                progress,
            )
            if (state) {
                liveExport.value = value
            } else {
                filterExport.value = value
            }
            // Becomes true only after a state holder took the bitmap; a throw from registerTask
            // leaves it false so finally recycles.
            published = true
        } finally {
            // A decoded bitmap that was not handed over is recycled, but never the caller's fallback.
            if (!published) {
                val bitmap = decoded.element
                if (bitmap != null && bitmap !== onSelect && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
    }
}
