package unnamed

/**
 * Imports items one by one; an item whose logo lookup fails is counted as failed and skipped, the
 * rest continue.
 */
internal suspend fun SyncWorker.importConfigurationBundle(
    items: ArrayList<ResolvedBundleItem>,
    overwrite: Boolean
) {
    var imported = 0
    var failed = 0
    try {
        for ((index, item) in items.withIndex()) {
            awaitIdle()
            updateProgress("正在导入 ${index + 1}/${items.size}：${item.title}")
            val logo = contextHolder.getLogoDetailByLongCode(item.mark46).getOrElse {
                failed++
                null
            } ?: continue
            awaitIdle()
            val (entry, frames) = liveWidgetStore.loadFrameSet(logo, overwrite)
            awaitIdle()
            applyFrames(frames)
            // 记录导入来源
            contextHolder.imported_source_warehouse.edit()
                .putString("imported_source:" + entryKey(entry), item.mark46)
                .apply()
            imported++
        }
        // Runs only after the loop finishes, so the session is reset and the version bumped once
        // per bundle.
        _cutSessionFlow.value = null
        _cutVersionFlow.intValue += 1
        val message = buildString {
            append("已导入 $imported 个配置到本机")
            val skipped = failed
            if (skipped > 0) {
                append("，$skipped 个导入失败")
            }
        }
        showMessage(message)
        _noticeFlow.tryEmit(AppNotice(message))
        logInfo("configuration bundle imported ok=$imported failed=$failed overwrite=$overwrite", null)
    } finally {
        // Clears progress even when a step throws or the coroutine is cancelled.
        updateProgress(null)
    }
}
