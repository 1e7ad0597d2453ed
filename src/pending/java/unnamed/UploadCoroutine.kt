package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class UploadCoroutine private constructor(
    private val block: suspend (CoroutineScope) -> Any?,
) {
    constructor(
        context: Context,
        uri: Uri,
        source: ObjectSource,
        noteState: MutableState<String>,
        uploadingState: MutableState<Boolean>,
        shareState: ShareState?,
        imageState: MutableState<Uri?>,
        videoState: MutableState<Uri?>,
        metadataState: MutableState<File?>,
        errorState: MutableState<String?>,
    ) : this({
        uploadSidecar(
            context, uri, source, noteState, uploadingState, shareState,
            imageState, videoState, metadataState, errorState,
        )
    })

    constructor(
        metadataFile: File?,
        context: Context,
        sourceUri: Uri,
        sourceVideoUri: Uri?,
    ) : this({
        uploadAndPage(metadataFile, context, sourceUri, sourceVideoUri)
    })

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

    /**
     * The scope is passed to whichever operation the chosen constructor bound, and that
     * operation's result is returned.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = block(scope)

    companion object {
        const val UPLOAD_FAILED_MESSAGE = "上传失败，请重试"
        const val MAP_FAILED_MESSAGE = "地图加载失败，请检查网络后重试"

        private suspend fun uploadAndPage(
            metadataFile: File?,
            context: Context,
            sourceUri: Uri,
            sourceVideoUri: Uri?,
        ): Result<String> = DiagnosticUploader.uploadMutex.withLock {
            try {
                // This is always null, so the output-video part is never added.
                val outputVideoUri: Uri? = null
                val metadataPart = metadataFile?.let {
                    // The metadata part is capped at 262144 bytes (256 KiB).
                    DiagnosticUploader.filePart(262144L, it, "metadata", "application/json; charset=utf-8")
                }
                val parts = buildList {
                    add(DiagnosticUploader.uriPart(context, "source", sourceUri, "image/jpeg"))
                    if (sourceVideoUri != null) {
                        add(DiagnosticUploader.uriPart(context, "source-video", sourceVideoUri, "video/mp4"))
                    }
                    if (outputVideoUri != null) {
                        add(DiagnosticUploader.uriPart(context, "output-video", outputVideoUri, "video/mp4"))
                    }
                }
                // With a source video this yields "source, source-video", which is the summary
                // passed to the sample.
                val summary = parts.joinToString { it.name }
                // The sample is created with the full list of part names before any bytes are
                // sent, metadata first when present, matching the order the parts are uploaded
                // below.
                val sampleId = DiagnosticUploader.createSample(
                    context,
                    summary,
                    listOfNotNull(metadataPart?.name) + parts.map { it.name },
                    metadataFile,
                )
                // I/O failures during the part uploads are translated by the uploader
                try {
                    if (metadataPart != null) {
                        DiagnosticUploader.uploadPart(
                            context, sampleId, metadataPart.name, metadataPart.mimeType, metadataPart.size,
                        ) { sink -> metadataPart.writeTo(sink) }
                    }
                    for (part in parts) {
                        val resolver = context.contentResolver
                        DiagnosticUploader.uploadPart(
                            context, sampleId, part.name, part.mimeType, part.size,
                        ) { sink -> part.writeTo(resolver, sink) }
                    }
                } catch (e: IOException) {
                    // Only IOExceptions from the part uploads are translated here, and the
                    // translated failure is caught by the outer handler and returned as a failed
                    // Result.
                    throw DiagnosticUploader.ioFailure(context, e)
                }
                DiagnosticUploader.completeUpload(context)
                Result.success(sampleId)
            } catch (e: Throwable) {
                // Cancellation and other fatal throwables are rethrown, so only ordinary failures
                // become a failed Result and the mutex is still released by withLock.
                fatalCauseOrNull(e)?.let { throw it }
                Result.failure(e)
            }
        }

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
                val page = repository.loadMore(filterState.value, cursorState.value, anchor)
                // Results of a superseded request are dropped
                if (currentRequestState.value == request) {
                    // Items already present keep their position, and a repeated key from the new
                    // page is dropped rather than overwriting the earlier one.
                    itemsState.value = (itemsState.value + page.items).distinctBy { it.key }
                    hasMoreState.value = page.hasMore
                    errorState.value = null
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (currentRequestState.value == request) {
                    // Clearing hasMore stops further automatic paging after a failure until a new
                    // request resets it.
                    hasMoreState.value = false
                    errorState.value = "更多照片载入失败，请重试"
                }
            } finally {
                // Only the current request may clear the loading flag, otherwise a stale load
                // would turn off the indicator of the newer one.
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
            // Nothing is loaded and no state is touched when there is no target or the map is
            // disabled.
            if (target == null || !enabledState.value) {
                return
            }
            // The pause lets a cancelled or quickly replaced map request end before loading is
            // shown or rendering starts.
            delay(220L)
            loadingState.value = true
            try {
                val rect = cropRectFor(target.location, bitmap.width, bitmap.height)
                val request = MapSnapshotRequest(
                    target.location, MapStyle.Default, 1.0f, target.zoom, target.heading, target.accuracy, null, 192,
                )
                val snapshot = renderMapSnapshot(context, request, rect)
                snapshotState.value = snapshot
                targetState.value = target
                errorState.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorState.value = e.message ?: MAP_FAILED_MESSAGE
                // On failure the previous snapshot and target are kept, while the overlay is
                // cleared.
                overlayState.value = null
            } finally {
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
            if (opener == null) {
                return
            }
            loadingState.value = true
            errorState.value = null
            switchHintState.value = false
            sessionState.value = null
            // The previous session is released before a new one is opened
            sessionRef.getAndSet(null)?.close()
            try {
                val session = opener(item)
                // The reference is set before the visible state so a later open can always find
                // and close this session.
                sessionRef.set(session)
                sessionState.value = session
                readyState.value = true
                playingState.value = false
                modeController.setMode(session.mode)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val liveError = e as? LivePreviewException
                // The hint is shown only for a live-preview failure that reports it can switch to
                // live mode.
                switchHintState.value = liveError != null && liveError.canSwitchToLive
                val message = if (e is LivePreviewException) {
                    e.message
                } else if (e is SecurityException) {
                    "当前无法读取原文件，请检查照片和视频访问权限。"
                } else {
                    val text = e.message
                    // Messages containing this marker text are shown as-is, and any other
                    // unclassified failure gets the generic message.
                    if (text != null && text.contains("检测到实况标记", false)) {
                        e.message
                    } else {
                        "暂时无法读取预览，请重试或从文件导入原图。"
                    }
                }
                errorState.value = message
                if (e is LivePreviewException) {
                    // A live-preview failure forces the controller into live mode even though no
                    // session was opened.
                    modeController.setMode(MotionSource.Live)
                }
            } finally {
                loadingState.value = false
            }
        }

        private suspend fun uploadSidecar(
            context: Context,
            uri: Uri,
            source: ObjectSource,
            noteState: MutableState<String>,
            uploadingState: MutableState<Boolean>,
            shareState: ShareState?,
            imageState: MutableState<Uri?>,
            videoState: MutableState<Uri?>,
            metadataState: MutableState<File?>,
            errorState: MutableState<String?>,
        ) {
            // The note is read before the await, so edits made while uploading are cleared on
            // success.
            val result = readSidecar(context, uri, source, noteState.value)
            // Uploading is cleared for both outcomes before the result is handled.
            uploadingState.value = false
            result.onSuccess { outcome ->
                imageState.value = null
                videoState.value = null
                metadataState.value = null
                noteState.value = ""
                if (shareState != null) {
                    val text = if (outcome.videoFound) {
                        "样本已提交，感谢反馈"
                    } else {
                        "样本已提交，未找到配套视频，只上传了原图"
                    }
                    // The id is incremented before use, so each share message gets a new id even
                    // when the text repeats.
                    shareState.message.value = ShareMessage(++shareState.nextId, text, false)
                }
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                // A failure leaves the picked image, video, metadata and note in place so the user
                // can retry.
                errorState.value = error.message ?: UPLOAD_FAILED_MESSAGE
            }
        }
    }
}
