// UploadCoroutineRest: the cases of UploadCoroutine that nothing in the tree constructs (photo paging, the map snapshot, the preview session); they need PhotoRepository, StoredObject, PhotoFilter, MapTarget, MapSnapshotRequest, MapStyle, cropRectFor, renderMapSnapshot, PreviewModeController and LivePreviewException, none in the tree, and a PreviewSession with a mode and close (the build's PreviewSession is the immersive preview's playback state).
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Each public constructor captures its arguments in the stored suspend block, following the same
 * pattern as UploadCoroutine.
 */
class UploadCoroutineRest private constructor(
    private val block: suspend (CoroutineScope) -> Any?,
) {
    /**
     * Builds a paging job for one request, which is later compared against currentRequestState to
     * decide whether its results still apply.
     */
    constructor(
        repository: PhotoRepository,
        anchor: StoredObject,
        request: LoadRequest,
        filterState: MutableState<PhotoFilter>,
        cursorState: MutableState<String?>,
        currentRequestState: MutableState<LoadRequest?>,
        itemsState: MutableState<List<StoredObject>>,
        hasMoreState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        loadingMoreState: MutableState<Boolean>,
    ) : this({
        fetchMore(
            repository, anchor, request, filterState, cursorState, currentRequestState,
            itemsState, hasMoreState, errorState, loadingMoreState,
        )
    })

    constructor(
        target: MapTarget?,
        bitmap: Bitmap,
        context: Context,
        enabledState: MutableState<Boolean>,
        loadingState: MutableState<Boolean>,
        snapshotState: MutableState<Bitmap?>,
        targetState: MutableState<MapTarget?>,
        errorState: MutableState<String?>,
        overlayState: MutableState<Bitmap?>,
    ) : this({
        loadMap(
            target, bitmap, context, enabledState, loadingState, snapshotState,
            targetState, errorState, overlayState,
        )
    })

    /**
     * Builds the job that replaces any open preview session with one for item.
     */
    constructor(
        opener: (suspend (StoredObject) -> PreviewSession)?,
        sessionRef: AtomicReference<PreviewSession?>,
        item: StoredObject,
        modeController: PreviewModeController,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
        switchHintState: MutableState<Boolean>,
        sessionState: MutableState<PreviewSession?>,
        readyState: MutableState<Boolean>,
        playingState: MutableState<Boolean>,
    ) : this({
        openSession(
            opener, sessionRef, item, modeController, loadingState, errorState,
            switchHintState, sessionState, readyState, playingState,
        )
    })

    companion object {
        private suspend fun fetchMore(
            repository: PhotoRepository,
            anchor: StoredObject,
            request: LoadRequest,
            filterState: MutableState<PhotoFilter>,
            cursorState: MutableState<String?>,
            currentRequestState: MutableState<LoadRequest?>,
            itemsState: MutableState<List<StoredObject>>,
            hasMoreState: MutableState<Boolean>,
            errorState: MutableState<String?>,
            loadingMoreState: MutableState<Boolean>,
        ) {
            try {
                // The filter and cursor are read when the job runs, not when it is built.
                val page = repository.loadMore(filterState.value, cursorState.value, anchor)
                // Results of a superseded request are dropped
                if (currentRequestState.value == request) {
                    // distinctBy keeps the first item per key, so items already shown win over
                    // duplicates in the page, e.g. keys a,b plus a page of b,c gives a,b,c.
                    itemsState.value = (itemsState.value + page.items).distinctBy { it.key }
                    hasMoreState.value = page.hasMore
                    errorState.value = null
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cancelled load ends without showing an error.
                throw e
            } catch (e: Exception) {
                // A failure from a superseded request is ignored, so it can neither stop paging
                // nor show an error for a newer request.
                if (currentRequestState.value == request) {
                    hasMoreState.value = false
                    errorState.value = "更多照片载入失败，请重试"
                }
            } finally {
                // Only the current request clears the flag; a superseded one leaves it to the
                // request that replaced it.
                if (currentRequestState.value == request) {
                    loadingMoreState.value = false
                }
            }
        }

        private suspend fun loadMap(
            target: MapTarget?,
            bitmap: Bitmap,
            context: Context,
            enabledState: MutableState<Boolean>,
            loadingState: MutableState<Boolean>,
            snapshotState: MutableState<Bitmap?>,
            targetState: MutableState<MapTarget?>,
            errorState: MutableState<String?>,
            overlayState: MutableState<Bitmap?>,
        ) {
            // Returns before touching loadingState when no target is given or enabledState is
            // false.
            if (target == null || !enabledState.value) {
                return
            }
            // The wait comes before loading is set, so a job cancelled while waiting never shows
            // the loading state.
            delay(220L)
            loadingState.value = true
            try {
                val rect = cropRectFor(target.location, bitmap.width, bitmap.height)
                val request = MapSnapshotRequest(
                    target.location, MapStyle.Default, 1.0f, target.zoom, target.heading, target.accuracy, null, 192,
                )
                val snapshot = renderMapSnapshot(context, request, rect)
                // The snapshot and target are stored together only on success; on failure both
                // keep their previous values.
                snapshotState.value = snapshot
                targetState.value = target
                errorState.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Falls back to MAP_FAILED_MESSAGE when the exception has no message, and clears
                // the overlay.
                errorState.value = e.message ?: MAP_FAILED_MESSAGE
                overlayState.value = null
            } finally {
                // Runs on success, failure and cancellation alike once loading has been set.
                loadingState.value = false
            }
        }

        private suspend fun openSession(
            opener: (suspend (StoredObject) -> PreviewSession)?,
            sessionRef: AtomicReference<PreviewSession?>,
            item: StoredObject,
            modeController: PreviewModeController,
            loadingState: MutableState<Boolean>,
            errorState: MutableState<String?>,
            switchHintState: MutableState<Boolean>,
            sessionState: MutableState<PreviewSession?>,
            readyState: MutableState<Boolean>,
            playingState: MutableState<Boolean>,
        ) {
            // Without an opener nothing is reset, and any open session stays open.
            if (opener == null) {
                return
            }
            loadingState.value = true
            errorState.value = null
            switchHintState.value = false
            // State is reset before opening, so the old session, error or switch hint is not shown
            // while loading.
            sessionState.value = null
            // The previous session is released before a new one is opened
            sessionRef.getAndSet(null)?.close()
            try {
                val session = opener(item)
                // The new session goes into both the reference used for closing and the observable
                // state; playback starts paused.
                sessionRef.set(session)
                sessionState.value = session
                readyState.value = true
                playingState.value = false
                modeController.setMode(session.mode)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val liveError = e as? LivePreviewException
                // The hint is shown only for a LivePreviewException that reports canSwitchToLive;
                // any other exception hides it.
                switchHintState.value = liveError != null && liveError.canSwitchToLive
                // A LivePreviewException keeps its own message and a SecurityException gets the
                // permission text. Any other exception keeps its message only if it contains the
                // fixed phrase checked below, matched case-sensitively; otherwise it gets the
                // generic retry text.
                val message = if (e is LivePreviewException) {
                    e.message
                } else if (e is SecurityException) {
                    "当前无法读取原文件，请检查照片和视频访问权限。"
                } else {
                    val text = e.message
                    if (text != null && text.contains("检测到实况标记", false)) {
                        e.message
                    } else {
                        "暂时无法读取预览，请重试或从文件导入原图。"
                    }
                }
                errorState.value = message
                if (e is LivePreviewException) {
                    // A live-preview failure switches the controller to Live whether or not the
                    // switch hint is shown.
                    modeController.setMode(MotionSource.Live)
                }
            } finally {
                // Loading is cleared on every exit once the open has been attempted, cancellation
                // included.
                loadingState.value = false
            }
        }

    }
}
