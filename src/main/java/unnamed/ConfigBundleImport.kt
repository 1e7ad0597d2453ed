/*
 * Imports resolved bundle items one at a time on a SyncWorker. Each item is fetched by share code,
 * saved with the overwrite flag, and has its source recorded in preferences. Afterwards the
 * pending import is cleared, the revision is bumped, and a summary is published; progress text is
 * cleared at the end.
 */
package unnamed

import kotlinx.coroutines.yield

internal suspend fun SyncWorker.importConfigurationBundle(
    items: ArrayList<ResolvedBundleItem>,
    overwrite: Boolean
) {
    var imported = 0
    var failed = 0
    try {
        for ((index, item) in items.withIndex()) {
            yield()
            updateProgress("正在导入 ${index + 1}/${items.size}：${item.name}")
            // A failed fetch is counted as failed, and continue skips the item.
            val logo = repository.fetch(item.shareCode).getOrElse {
                failed++
                null
            } ?: continue
            yield()
            val (entry, frames) = repository.save(logo, overwrite)
            yield()
            removeAll(frames)
            // 记录导入来源
            repository.prefs.edit()
                .putString("imported_source:" + configKey(entry), item.shareCode)
                .apply()
            imported++
        }
        pendingImport.value = null
        importRevision.intValue += 1
        val message = buildString {
            append("已导入 $imported 个配置到本机")
            val skipped = failed
            if (skipped > 0) {
                append("，$skipped 个导入失败")
            }
        }
        applyResult(message)
        notices.tryEmit(Notice2(message))
        ExceptionUtils.logEvent("configuration bundle imported ok=$imported failed=$failed overwrite=$overwrite", null)
    } finally {
        // Runs even when a save throws or the coroutine is cancelled at a yield.
        updateProgress(null)
    }
}
