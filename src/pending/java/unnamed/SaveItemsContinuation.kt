/*
 * Saves photo items one at a time, emitting start, per-item progress and finish events, and stops
 * at the first failed item.
 */
package unnamed

private suspend fun ExportController.saveItems(
        scope: ExportScope,
        items: List<PhotoItem>,
        saver: (PhotoItem) -> SaveRequest,
    ) {
        progress.value.events.tryEmit(SaveStarted)
        var saved = 0
        val total = items.size
        for (index in 0 until total) {
            awaitReady(scope)
            progress.value.events.tryEmit(SaveItemProgress(index))
            val request = saver(items[index])
            // The label is one-based, so the first of 3 items reads 1/3.
            when (processImage(scope, request, "保存 ${index + 1}/${items.size}")) {
                is SaveFailed -> {
                    // A failed item stops the batch without reporting it as finished.
                    progress.value.events.tryEmit(SaveItemProgress(index))
                    return
                }
                is SaveSucceeded -> saved += 1
            }
        }
        awaitReady(scope)
        // Reached only when no item failed, so saved equals total, e.g. three successes emit
        // SaveFinished(3).
        progress.value.events.tryEmit(SaveFinished(saved))
    }
