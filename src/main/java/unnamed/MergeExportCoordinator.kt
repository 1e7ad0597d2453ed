/*
 * Runs a serial export of every item on the page and reports the outcome to the export view state.
 * exportAll checks that there is work and no export already running, resets the view fields, takes
 * a new identity token as exportTarget and a request snapshot, then launches runExport on
 * resourceStore. runExport calls handleSourceChanged between suspending steps, so a newer
 * exportAll call or changed project items stops an older run. It gets quota and an optional
 * resource, exports the allowed items one by one while counting them by type, and writes subtitle,
 * summary and error text once at the end.
 */
package unnamed

import android.net.Uri
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * 合成导出协调器：逐条串行导出，按类型计数，收尾一次性更新导出结果状态。
 */
class MergeExportCoordinator(
    val resourceStore: CoroutineScope,
    val projectRepository: MediaPickerSession,
    val exportViewModel: FilePickerState,
    val selectionState: ScrollAnimationState,
    val exportUseCase: MultiHolder,
    val resultState: ResultState,
) {
    /** 当前导出所属的来源；与传入来源不是同一对象即视为素材已切换。 */
    var exportTarget: Any? = null

    /** 导出页面上的全部条目：以页面当前的样式与设置开始一次导出，导出进行中时不重复开始。 */
    fun exportAll() {
        @Suppress("UNCHECKED_CAST")
        val items = projectRepository.state.items as List<ExportItem>
        // An empty list or a running export makes the call a no-op, so busy is never set for
        // nothing.
        if (items.isEmpty() || exportViewModel.isBusy()) return
        // A fresh object serves only as an identity token: a later exportAll replaces
        // exportTarget, and the !== check in handleSourceChanged then stops the older run.
        val source = Any()
        exportTarget = source
        val settings = resultState.settings.value as LiquidMergeSettings
        val request = ExportRequest(items, settings, resultState.style, items, settings.kind == MediaKind2.Music, null)
        exportViewModel.busy.value = true
        exportViewModel.dismissed.value = false
        exportViewModel.resultPreview.value = null
        exportViewModel.selectedName.value = null
        exportViewModel.setSubtitle(null)
        exportViewModel.setErrorMessage(null)
        resourceStore.launch {
            try {
                runExport(source, request)
            } finally {
                // This is in finally, so busy is cleared even when the run is cancelled or stopped
                // by a source check.
                exportViewModel.busy.value = false
            }
        }
    }

    /**
     * 确认协程仍活跃，且来源与素材快照都未变化；否则中止导出。
     */
    suspend fun handleSourceChanged(source: Any?, request: ExportRequest) {
        coroutineContext.ensureActive()
        if (exportTarget !== source || !matchesSnapshot(request)) {
            ErrorLog.abort("导出素材已切换")
        }
    }

    /** 当前项目条目与请求快照逐项一致（相同 id、同一缩略图实例）。 */
    fun matchesSnapshot(request: ExportRequest): Boolean {
        val current = projectRepository.state.items as List<ExportItem>
        // The size check is needed because zip stops at the shorter list, and a shorter or longer
        // current list would otherwise still match.
        if (current.size != request.snapshotItems.size) return false
        return current.zip(request.snapshotItems).none { (item, snapshot) ->
            item.id != snapshot.id || item.thumbnail !== snapshot.thumbnail
        }
    }

    /**
     * 串导一组导出条目：先取额度并按额度截取可导出的条目，逐条导出并按类型计数；
     * 单条失败记入失败列表后继续，额度类异常则停止并把剩余条目计为未导出。
     * 收尾一次性更新保存提示、额度提示与错误文案。
     */
    suspend fun runExport(source: Any?, request: ExportRequest) {
        val items = request.items
        val settings = request.settings
        val token = request.token
        // 按额度口令的序号选徽标类型
        val badgeType = when (token.ordinal) {
            1 -> BadgeType.Music
            6 -> BadgeType.Menu
            7 -> BadgeType.Column
            else -> BadgeType.Merge
        }

        var photo = 0
        var video = 0
        var liveCount = 0
        var skipped = 0
        val failures = mutableListOf<String>()
        var earlySaved: EntitlementException? = null

        try {
            handleSourceChanged(source, request)
            // An unmetered token gets a quota equal to the item count, so no items are cut off.
            val quota = if (token.isUnmetered) {
                LiquidMergeQuota(items.size, badgeType)
            } else {
                val acquired = exportUseCase.acquireQuota(badgeType)
                // The check is repeated after the suspending acquire, before the quota is
                // published to selectionState.
                handleSourceChanged(source, request)
                selectionState.quotaState.value = acquired
                acquired
            }
            val resource = if (!request.needsResource) {
                null
            } else {
                request.resource ?: exportUseCase.loadResource(settings.kind == MediaKind2.Music)
            }
            handleSourceChanged(source, request)

            // For example, with 5 items and a clamp of 3, the first 3 are exported and skipped
            // starts at 2.
            val allowed = items.take(quota.clampRemaining(items.size))
            skipped = items.size - allowed.size
            if (allowed.isEmpty()) {
                val message = if (quota.lifetime) {
                    if (quota.feature == BadgeType.Column) {
                        "流体玻璃 3 次试用已用完，开通会员不限次"
                    } else {
                        "浮光玻璃 3 次免费已用完，开通会员不限次"
                    }
                } else {
                    "今日 3 次免费已用完，明天再来或开通会员不限次"
                }
                throw EntitlementException(message, isQuotaLimitError = true)
            }

            var lastUri: Uri? = null
            for ((index, item) in allowed.withIndex()) {
                handleSourceChanged(source, request)
                val progressPrefix = if (allowed.size > 1) "${index + 1}/${allowed.size} · " else ""
                try {
                    // Starts as the item name and is replaced by the name that the export callback
                    // reports, which the Stamp branch then records.
                    var stampName = item.name
                    val exportItem: suspend () -> Uri? = {
                        handleSourceChanged(source, request)
                        exportUseCase.export(item, settings, resource, progressPrefix) { savedName ->
                            stampName = savedName
                        }
                    }
                    val uri = if (token.isUnmetered) {
                        exportItem()
                    } else {
                        // Metered exports run each item inside runMetered for the badge type;
                        // unmetered ones call the export directly.
                        exportUseCase.runMetered(badgeType) { exportItem() }
                    }
                    lastUri = uri
                    handleSourceChanged(source, request)
                    if (settings.kind == MediaKind2.Stamp) {
                        exportUseCase.recordStamp(stampName)
                    }
                    // Live items count as Live whatever the kind; otherwise ParamFrame counts as a
                    // photo and every other kind as a video.
                    if (item.isLive) {
                        liveCount++
                    } else if (settings.kind == MediaKind2.ParamFrame) {
                        photo++
                    } else {
                        video++
                    }
                } catch (e: Exception) {
                    Logger2.rethrowIfCancellation(e)
                    // 普通失败记下后继续下一条；额度类异常停止，剩余条目计为未导出。
                    if (e !is EntitlementException || (!e.isQuotaLimitError && !e.releaseController)) {
                        failures += e.message ?: "导出失败"
                        Logger2.logError("liquid merge export failed", e)
                        continue
                    }
                    earlySaved = e
                    // The item that failed counts as unexported. For example, if allowed has 5
                    // items and index 2 fails after 2 were clamped off, skipped becomes 5 - 2 + 2
                    // = 5.
                    skipped = allowed.size - index + skipped
                    break
                }
            }

            // 单条且无失败时展示导出结果预览。
            val uri = lastUri
            // This tests items.size, not allowed.size, so the preview shows only when the page
            // held exactly one item.
            if (uri != null && items.size == 1 && failures.isEmpty()) {
                val item = items.first()
                // The thumbnail is loaded before the try so that the catch below can recycle it if
                // the source check fails.
                val thumbnail = exportUseCase.loadThumbnail(uri)
                try {
                    handleSourceChanged(source, request)
                    exportViewModel.resultPreview.value =
                        ExportPreview(uri, thumbnail ?: item.thumbnail, item.isLive, !item.isLive && settings.kind == MediaKind2.ParamFrame)
                } catch (t: Throwable) {
                    // 预览未交出时回收单独加载的缩略图
                    if (thumbnail !== item.thumbnail && thumbnail != null && !thumbnail.isRecycled) {
                        thumbnail.recycle()
                    }
                    throw t
                }
            }
        } catch (e: Exception) {
            Logger2.rethrowIfCancellation(e)
            // Entitlement errors, such as the one thrown when no items are allowed, are kept apart
            // from ordinary failures so that their message takes a different branch below.
            if (e is EntitlementException) earlySaved = e else failures += e.message ?: "导出失败"
        }

        // This check is outside the try, so a stop raised here skips all of the result updates
        // below.
        handleSourceChanged(source, request)

        val partList = listOf(
            if (photo > 0) "$photo 张照片" else null,
            if (video > 0) "$video 个视频" else null,
            if (liveCount > 0) "$liveCount 个 Live" else null,
        ).filterNotNull()
        // The saved-to-album subtitle is left out when a single-item preview is already shown.
        val unsaved = if (partList.isEmpty() || exportViewModel.resultPreview.value != null) null else partList
        exportViewModel.setSubtitle(unsaved?.joinToString("、", "已保存到相册："))

        val successCount = photo + video + liveCount
        val depletedPartial = earlySaved?.isQuotaLimitError == true || skipped > 0
        // A quota summary appears only when nothing failed and the run was cut short by quota or
        // by clamping.
        val summary = if (failures.isEmpty() && depletedPartial) {
            QuotaPrompts.exportSummary(badgeType, successCount, skipped)
        } else {
            null
        }
        exportViewModel.selectedName.value = summary

        exportViewModel.setErrorMessage(
            when {
                // Failures come first. With several items, for example 2 failures show as "失败 2 个
                // · " followed by the first message.
                failures.isNotEmpty() -> failures.first().let { e ->
                    if (items.size > 1) "失败 ${failures.size} 个 · $e" else e
                }
                // The remaining count is added only when some items were exported and some were
                // left.
                earlySaved != null && skipped > 0 && successCount > 0 ->
                    "${earlySaved.message}；还有 $skipped 个未导出"
                earlySaved != null -> earlySaved.message
                // This covers items cut off by clamping when no entitlement error was recorded.
                skipped > 0 -> "今日免费次数不足，还有 $skipped 个未导出；开通会员不限次"
                else -> null
            }
        )
    }
}
