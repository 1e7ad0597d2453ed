/*
 * Wraps one of two suspend upload jobs as a callable object: the private constructor stores a
 * block, each public constructor builds that block from its arguments, and invoke runs it.
 * submitSample guards against a missing pick or a running upload, raises the uploading flag and
 * launches the sidecar job. That job reads the pick with the current note, lowers the flag, and
 * then either resets the form or writes an error. uploadAndPage sends the metadata and media parts
 * one by one under DiagnosticUploader's shared mutex and returns the sample id as a Result.
 */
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Only the public constructors can supply a block, so every job is built with all its inputs and
 * run later through invoke.
 */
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

    suspend operator fun invoke(scope: CoroutineScope): Any? = block(scope)

    companion object {
        /** The sample banner's 提交样本 (UploadLauncher 1): the picked original goes up as the SampleSubmit page sends it; nothing happens while one uploads or none is picked. */
        @JvmStatic
        fun submitSample(scope: CoroutineScope, context: Context, image: MutableState<Uri?>, video: MutableState<Uri?>, metadata: MutableState<File?>, uploading: MutableState<Boolean>, note: MutableState<String>, share: ShareState?, error: MutableState<String?>) {
            val picked = image.value ?: return
            if (uploading.value) return
            // The flag is raised before launch, so a second call that arrives before the coroutine
            // starts already sees it and returns; uploadSidecar lowers it again.
            uploading.value = true
            error.value = null
            scope.launch { UploadCoroutine(context, picked, ObjectSource.of(context, picked), note, uploading, share, image, video, metadata, error).invoke(this) }
        }

        const val UPLOAD_FAILED_MESSAGE = "上传失败，请重试"
        const val MAP_FAILED_MESSAGE = "地图加载失败，请检查网络后重试"

        // The mutex is held for the whole call, so this upload never overlaps another one guarded
        // by the same mutex.
        private suspend fun uploadAndPage(
            metadataFile: File?,
            context: Context,
            sourceUri: Uri,
            sourceVideoUri: Uri?,
        ): Result<String> = DiagnosticUploader.uploadMutex.withLock {
            try {
                val outputVideoUri: Uri? = null
                val metadataPart = metadataFile?.let {
                    DiagnosticUploader.buildFileEntry(262144L, it, "metadata", "application/json; charset=utf-8")
                }
                val parts = buildList {
                    // Parts keep this order: source first, then source-video when a video Uri is
                    // given; a null entry fails the assertion and ends up as a failed Result
                    // below.
                    add(DiagnosticUploader.buildUriEntry(context, "source", sourceUri, "image/jpeg")!!)
                    if (sourceVideoUri != null) {
                        add(DiagnosticUploader.buildUriEntry(context, "source-video", sourceVideoUri, "video/mp4")!!)
                    }
                    if (outputVideoUri != null) {
                        add(DiagnosticUploader.buildUriEntry(context, "output-video", outputVideoUri, "video/mp4")!!)
                    }
                }
                val summary = parts.joinToString { it.role }
                // Roles are passed with metadata first and then the media parts, e.g. metadata,
                // source, source-video when all three exist, or just source when there is neither
                // metadata nor video.
                val sampleId = DiagnosticUploader.getOrCreateSampleId(
                    context,
                    DeviceCode.get(context),
                    ArrayList(listOfNotNull(metadataPart?.role) + parts.map { it.role }),
                    metadataFile,
                )
                // I/O failures during the part uploads are translated by the uploader
                try {
                    if (metadataPart != null) {
                        DiagnosticUploader.uploadMediaSample(
                            context, sampleId, metadataPart.role, metadataPart.size, metadataPart.contentType,
                        ) { sink -> metadataPart.writeTo(sink) }
                    }
                    for (part in parts) {
                        val resolver = context.contentResolver
                        DiagnosticUploader.uploadMediaSample(
                            context, sampleId, part.role, part.size, part.contentType,
                        ) { sink -> part.writeTo(resolver, sink) }
                    }
                } catch (e: IOException) {
                    // The translated error is caught by the outer handler, so it is returned as a
                    // failure unless fatalCause singles it out.
                    throw DiagnosticUploader.buildUploadProgressError(context, e)
                }
                // This is reached only after every part has uploaded, so the pending record
                // survives any failed attempt.
                DiagnosticUploader.clearPendingUpload(context)
                Result.success(sampleId)
            } catch (e: Throwable) {
                // Anything that fatalCause returns non-null for is rethrown; every other throwable
                // becomes Result.failure.
                LogUtil.fatalCause(e)?.let { throw it }
                Result.failure(e)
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
            val result = readSidecar(context, uri, source, noteState.value)
            // The flag is lowered before the result is inspected, so it drops on both success and
            // failure.
            uploadingState.value = false
            result.onSuccess { outcome ->
                imageState.value = null
                videoState.value = null
                metadataState.value = null
                noteState.value = ""
                if (shareState != null) {
                    val text = if (outcome.hasVideo) {
                        "样本已提交，感谢反馈"
                    } else {
                        "样本已提交，未找到配套视频，只上传了原图"
                    }
                    // The prefix increment gives each message a fresh id, e.g. nextId 4 becomes 5
                    // and the message carries 5.
                    shareState.message.value = ShareMessage(++shareState.nextId, text, false)
                }
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                // The failure's own message is shown when it has one; otherwise the fixed retry
                // text is shown.
                errorState.value = error.message ?: UPLOAD_FAILED_MESSAGE
            }
        }
    }
}
