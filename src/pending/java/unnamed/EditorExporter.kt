// EditorExporter: the editor's exporter (EditorDeps.exporter): writes one edited photo as a new album item and decodes a saved item's preview.
package unnamed

import android.graphics.Bitmap
import android.net.Uri

interface EditorExporter {
    /** Exports [item]; [beforeWrite] runs just before the album item is written, checks the task and gives the display name (null: the exporter's own). Returns a TaskResult. */
    suspend fun export(item: PhotoItem, beforeWrite: suspend () -> String?): Any?

    fun decodePreview(uri: Uri?): Bitmap?
}
