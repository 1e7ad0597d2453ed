/*
 * Forwards one file transfer to Animations.transferFile, combining the context, photo, sink, size
 * limit and callback fixed at construction with the per-call source, target and EncodeSettings.
 */
package unnamed

import android.content.Context
import java.io.File

class FileTransferTask(
    private val context: Context,
    private val photo: PhotoItem,
    private val sink: GlassParams,
    private val maxSize: Int,
    private val callback: Function2<File, File, Unit>,
) {
    suspend fun invokeSuspend(source: File, target: File, encodeSettings: EncodeSettings): Any? {
        // A null spec is reported and the method returns null, so no transfer starts.
        val spec = encodeSettings.spec ?: run {
            // A null spec ends the call with IllegalArgumentException before any transfer begins.
            throw IllegalArgumentException("Required value was null.")
            return null
        }
        // The result of transferFile is returned unchanged as Any?, so callers cast it themselves.
        return Animations.transferFile(
            context,
            photo,
            source,
            target,
            sink,
            maxSize,
            spec,
            encodeSettings.keepMetadata,
            encodeSettings.keepLocation,
            encodeSettings.highQuality,
            encodeSettings.overwrite,
            callback,
        )
    }
}
