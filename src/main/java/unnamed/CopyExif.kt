// CopyExif: carries the source photo's EXIF tags over to a map export published in the album (MediaExportCoroutine), as
// ImageMetadataWriter.copyJpegMetadata does between files: the camera, date and GPS tags copied, the orientation upright and the new size.
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

object CopyExif {
    @JvmStatic
    fun copy(context: Context, source: Uri, target: Uri, width: Int, height: Int) {
        val resolver = context.contentResolver
        val from = (resolver.openInputStream(source) ?: throw IllegalStateException("无法读取原图")).use { ExifReader(it) }
        // The tags are written into a private copy of the published image, which then replaces it.
        val copy = File.createTempFile("exif", ".jpg", context.cacheDir)
        try {
            (resolver.openInputStream(target) ?: throw IllegalStateException("无法写入相册")).use { input -> copy.outputStream().use { input.copyTo(it, 8192) } }
            val to = ExifReader(copy.path)
            copyAttributes(from, to)
            to.setAttribute("Orientation", "1")
            to.setAttribute("ImageWidth", width.toString())
            to.setAttribute("ImageLength", height.toString())
            to.setAttribute("PixelXDimension", width.toString())
            to.setAttribute("PixelYDimension", height.toString())
            to.saveAttributes()
            (resolver.openOutputStream(target, "wt") ?: throw IllegalStateException("无法写入相册")).use { out -> copy.inputStream().use { it.copyTo(out, 8192) } }
        } finally {
            copy.delete()
        }
    }
}
