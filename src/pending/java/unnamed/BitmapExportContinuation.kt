/*
 * Exports a bitmap held in a cache store to an output file, using either a single encode path or a
 * sequence path with a cover fallback. Each invoke builds a fresh instance, stores the input file,
 * output file and options on it, then runs the branch chosen by kind. Both branches read the
 * bitmap from the store only when they run, and both pass the string callback through.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File

class BitmapExportContinuation(
    private val context: Context,
    private val request: BitmapRequest,
    private val scope: CacheStore,
    private val settings: suspend (String) -> Unit,
    private val kind: Int,
) {
    private lateinit var inputFile: File
    private lateinit var outputFile: File
    private var bitmapHolder: Any? = null

    suspend operator fun invoke(input: File, output: File, bitmap: Any): Any? {
        // Each call gets its own copy, so concurrent calls do not overwrite each other's lateinit
        // fields.
        val continuation = BitmapExportContinuation(context, request, scope, settings, kind)
        continuation.inputFile = input
        continuation.outputFile = output
        continuation.bitmapHolder = bitmap
        return continuation.invokeSuspend(Unit)
    }

    /**
     * Kind 0 expects BitmapOptions in bitmapHolder, and any other kind expects a VideoPlan; a
     * mismatch makes the cast throw.
     */
    suspend fun invokeSuspend(result: Any?): Any? = when (kind) {
        0 -> exportBitmap()
        else -> exportSequence()
    }

    private suspend fun exportBitmap(): Any? {
        val input = inputFile
        val output = outputFile
        val options = bitmapHolder as BitmapOptions
        // Throws IllegalArgumentException when the store holds no value.
        val bitmap = requireNotNull(scope.value) { "\u6742\u5fd7 Live \u89c6\u9891\u7f3a\u5c11\u56fe\u5c42" } as Bitmap
        val settingsValue = requireNotNull(options.encodeSettings)
        return MediaFileUtils.suspendFloat(
            context, request, bitmap, input, output, settingsValue,
            options.embedVideo, options.embedMetadata, options.keepAudio, options.compatMode, settings
        )
    }

    private suspend fun exportSequence(): Any? {
        val input = inputFile
        val output = outputFile
        val holder = bitmapHolder as VideoPlan
        // Try the regular export first; fall back to the cover export when it is skipped or fails.
        if (ObjectUtils.isValidFile(input)) {
            val bitmap = checkNotNull(scope.value) as Bitmap
            val ok = MediaFileUtils.suspendFloat(
                context, request, bitmap, input, output, EncodeSettings(null),
                true, true, holder.keepAudio(), false, settings
            )
            if (ok as Boolean) return Unit
        }
        val bitmap = checkNotNull(scope.value) as Bitmap
        CoverFiles.export(
            request, bitmap, input, output, null, true, true, true, false,
            holder.keepAudio(), FrameSource.Disabled, 1.0f, false, true, null, null,
            ScaleProvider(0.0f, 7), settings
        )
        return Unit
    }
}
