/*
 * Runs one of two suspend jobs chosen by kind. Kind 0, set by the MergeRequest constructor,
 * decodes a photo, builds a merge spec and exports it. Kind 1, set by the lambda constructor,
 * calls the supplied save function. invoke copies the instance, fills the per-call fields and
 * dispatches through invokeSuspend.
 */
package unnamed

import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri

class ImageDecodeContinuation2 private constructor(
    private val kind: Int,
    private val context: Context,
    private val first: Any?,
    private val second: Any?,
    private val target: Any,
) {
    private lateinit var photo: PhotoItem
    private lateinit var progress: suspend (String) -> Unit
    private lateinit var completion: (Uri, Throwable?) -> Unit

    constructor(
        context: Context,
        first: () -> SaveOptions,
        second: () -> Int,
        callback: suspend (PhotoItem, SaveOptions, Int, suspend (String) -> Unit) -> SaveResult,
    ) : this(1, context, first, second, callback)

    constructor(request: MergeRequest, context: Context) : this(0, context, null, null, request)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(arg0: Any?, arg1: Any?): Any? {
        val continuation = ImageDecodeContinuation2(kind, context, first, second, target)
        // For kind 0, arg0 is the progress callback and arg1 is the completion. For kind 1, arg0
        // is the photo and arg1 is the progress callback. Each branch reads only the fields it
        // set.
        when (kind) {
            0 -> {
                continuation.progress = arg0 as suspend (String) -> Unit
                continuation.completion = arg1 as (Uri, Throwable?) -> Unit
            }
            else -> {
                continuation.photo = arg0 as PhotoItem
                continuation.progress = arg1 as suspend (String) -> Unit
            }
        }
        return continuation.invokeSuspend(Unit)
    }

    suspend fun invokeSuspend(result: Any?): Any? = when (kind) {
        0 -> exportMerged()
        else -> saveMedia()
    }

    private suspend fun exportMerged(): Uri {
        val request = target as MergeRequest
        val photo = checkNotNull(request.photo)
        progress("\u8bfb\u53d6\u539f\u56fe\u2026")
        val uri = photo.uri
        val vendorKind = photo.vendorKind
        val source = ImageDecoder.createSource(context.contentResolver, uri)
        val bitmap = ImageDecoder.decodeBitmap(source, PhotoOptions(3))
        try {
            val decoded = photo.copy(bitmap = bitmap)
            val ratio = request.ratio
            // The canvas aspect, when present, overrides the stored ratio.
            val aspect = request.canvas?.aspect?.ratio
            // For example, a 4 by 3 aspect gives about 1.333. With no canvas aspect, the stored
            // ratio value is used, and it may be null.
            val ratioValue: Float? = if (aspect != null) aspect.width / aspect.height else ratio.value
            val spec = MergeSpec(decoded, request.title, request.glass, request.layout, request.style, ratioValue, request.canvas)
            AppUtils.log(
                "liquid merge vendor export kind=" + vendorKind + " glass=" + request.glass +
                    " layout=" + request.layout + " ratio=" + ratio
            )
            // A VivoSidecar photo without an existing sidecar file goes to the sidecar exporter,
            // which is handed the completion. Every other photo goes through the merge exporter,
            // and completion is called here with the saved uri and no error.
            if (vendorKind == VendorKind.VivoSidecar && !SidecarFiles.exists(context, photo.uri)) {
                return SidecarExporter.export(context, spec, progress, ExportTarget(1, null, 4), completion)
            }
            val saved = MergeExporter.export(context, spec, progress)
            completion(saved, null)
            return saved
        } finally {
            // The decoded bitmap is recycled on every exit, including thrown exceptions.
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun saveMedia(): SaveResult {
        // Options and count are read at call time, so each save sees their current values.
        val options = (first as () -> SaveOptions)()
        val count = (second as () -> Int)()
        val save = target as suspend (PhotoItem, SaveOptions, Int, suspend (String) -> Unit) -> SaveResult
        return save(photo, options, count, progress)
    }
}
