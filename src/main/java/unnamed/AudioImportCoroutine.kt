/*
 * Imports an audio track from a URI under the store's mutex and, if the request is still the
 * newest, makes it the loaded track and may start playback. The check against generation is
 * repeated after each suspending step (the IO import and the release), so a superseded import
 * changes no state. Other failures, except cancellation and Errors, report a message only for the
 * current generation and are always logged.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun PageStore.audioImportCoroutine(
    txStartTime: Long,
    audioUri: Uri,
    exportItem: ExportItem?,
    preview: LiquidMergeSettings,
) {
    val tx = mutex
    val props = uiState
    try {
        tx.withLock {
            // A newer import has replaced this one; drop the result.
            if (txStartTime != generation) return
            // Sampled before the import, so the old track is released and the preview cleared only
            // if a track was current at the start.
            val isProcessing = props.currentTrack != null
            val track = withContext(Dispatchers.IO) {
                audioRepository.importAudio(audioUri)
            }
            // Throws CancellationException if the job was cancelled during IO, which the first
            // catch rethrows.
            currentCoroutineContext().ensureActive()
            if (txStartTime != generation) return
            if (isProcessing) {
                withContext(Dispatchers.IO) {
                    releaseCurrent()
                }
            }
            currentCoroutineContext().ensureActive()
            if (txStartTime != generation) return
            loadedTrack = track
            lastExportItem = exportItem
            lastPreview = preview
            props.trackState.value = track
            if (isProcessing) props.previewState.value = null
            if (matchesSelection(exportItem, preview)) {
                postUpdate { track }
                if (track === props.currentTrack) {
                    loadedTrack = null
                }
                play(track, 0L, true, false)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Error) {
        throw e
    } catch (e: Exception) {
        if (txStartTime == generation) {
            // Only an IllegalArgumentException's message reaches the user; other exceptions, or a
            // null message, fall back to a fixed text.
            val errorMessage = (e as? IllegalArgumentException)?.message ?: "无法使用这首音乐，请换一首"
            filePicker.setErrorMessage(errorMessage)
        }
        Logger2.logError("music audio import failed", e)
    } finally {
        // Skipped for a superseded import, so it does not end a newer import's loading state.
        if (txStartTime == generation) props.setLoading(false)
    }
}
