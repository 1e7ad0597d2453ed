// CopyExif: carries the source photo's EXIF tags over to a map export published in the album (MediaExportCoroutine),
// through private copies of both that ImageMetadataWriter.copyJpegMetadata reads and writes.
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

object CopyExif {
    @JvmStatic
    fun copy(context: Context, source: Uri, target: Uri, width: Int, height: Int) {
        val resolver = context.contentResolver
        val original = File.createTempFile("exif", ".jpg", context.cacheDir)
        val copy = File.createTempFile("exif", ".jpg", context.cacheDir)
        try {
            (resolver.openInputStream(source) ?: throw IllegalStateException("无法读取原图")).use { input -> original.outputStream().use { input.copyTo(it, 8192) } }
            (resolver.openInputStream(target) ?: throw IllegalStateException("无法写入相册")).use { input -> copy.outputStream().use { input.copyTo(it, 8192) } }
            ImageMetadataWriter.copyJpegMetadata(original, copy)
            (resolver.openOutputStream(target, "wt") ?: throw IllegalStateException("无法写入相册")).use { out -> copy.inputStream().use { it.copyTo(out, 8192) } }
        } finally {
            original.delete()
            copy.delete()
        }
    }
}
