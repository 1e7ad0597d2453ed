// ObjectSource: the original picked on the SampleSubmit page (its display name and size, read when it is picked), and readSidecar, which sends it as an adaptation sample with its note and, when the media store holds one under the same name, its companion video.
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ObjectSource(val name: String, val size: Long) {
    companion object {
        @JvmStatic
        fun of(context: Context, uri: Uri): ObjectSource {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use {
                if (it.moveToFirst()) return ObjectSource(it.getString(0) ?: "", if (it.isNull(1)) -1L else it.getLong(1))
            }
            return ObjectSource(uri.lastPathSegment ?: "", -1L)
        }
    }
}

/** The note and the original's name go in the sample's metadata; the companion video is the media store's video named like the original (IMG_1234.JPG → IMG_1234.MOV). */
internal suspend fun readSidecar(context: Context, uri: Uri, source: ObjectSource, note: String): Result<SampleSubmission> = withContext(Dispatchers.IO) {
    val stem = source.name.substringBeforeLast('.')
    val video = if (stem.isEmpty()) null else context.contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media._ID), MediaStore.Video.Media.DISPLAY_NAME + " LIKE ?", arrayOf("$stem.%"), null,
    )?.use { if (it.moveToFirst()) Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, it.getLong(0).toString()) else null }
    val metadata = File(context.cacheDir, "sample-metadata.json")
    metadata.writeText(JSONObject().put("traceId", TraceRecorder.traceId ?: "").put("fileName", source.name).put("size", source.size).put("note", note).toString())
    UploadCoroutine(metadata, context, uri, video).invoke(this).let {
        @Suppress("UNCHECKED_CAST")
        (it as Result<String>).map { id -> SampleSubmission(id, video != null) }
    }
}
