// ThrowableUtils: the reads of PhotoImportTask's cache import: the picked photo with its Live video, and a copy of a Uri in the importer's cache; a text button and a description line (MultiScreenComposable 0, a found account's password reset).
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import java.io.File
import java.io.IOException
import java.util.UUID

object ThrowableUtils {
    /** The picture at [uri] decoded at a power-of-two step whose longer side is not above [maxSize] (ActionDispatcher3 24). */
    @JvmStatic
    fun loadBitmap(context: Context, uri: Uri, region: Any?, mutable: Boolean, option: DecodeOption, maxSize: Int, callback: SuspendCallback): android.graphics.Bitmap? {
        val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSize) sample *= 2
        return context.contentResolver.openInputStream(uri)?.use { android.graphics.BitmapFactory.decodeStream(it, null, android.graphics.BitmapFactory.Options().apply { inSampleSize = sample; inMutable = mutable }) }
    }

    /** The photo at [uri] with its EXIF, as readMedia reads it (MultiTaskFunction 22: a footprint's picked photo). */
    @JvmStatic
    fun loadItem(context: Context, uri: Uri, progress: ProgressListener?, flags: Int): PhotoItem = readMedia(context, uri, null, true)

    @JvmStatic
    fun readMedia(context: Context, photoUri: Uri, liveUri: Uri?, readExif: Boolean): PhotoItem {
        val photo = PhotoImport.load(context, photoUri) ?: throw IOException("读取失败，请换一张照片、Live 或视频")
        return if (liveUri == null) photo else PhotoItem.copy(photo, null, null, liveUri, null, null, null, null, null, 0f, 0f, null, null, null, null, null, null, null, null, 0x1fffffb)
    }

    @JvmStatic
    fun copyToCache(importer: MediaImporter, uri: Uri, extension: String): Uri {
        val cache = importer.cache
        cache.dir.mkdirs()
        val file = File(cache.dir, UUID.randomUUID().toString() + extension)
        val input = importer.context.contentResolver.openInputStream(uri) ?: throw IOException("无法读取 $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        cache.cachedFiles.add(file)
        cache.copies.add(file)
        cache.totalBytes += file.length()
        return Uri.fromFile(file)
    }

    @JvmStatic
    @Composable
    fun TextButton(text: String, enabled: Boolean, onClick: () -> Unit) {
        AppControls.button(text, enabled, secondary = true, compact = true) { onClick() }
    }

    @JvmStatic
    @Composable
    fun DescriptionText(text: String?) {
        if (text != null) AppControls.hintText(text, true)
    }

    /** Hermite smooth step of [x] from [edge0] to [edge1]: 0 below, 1 above (MistBackgroundEffect). */
    @JvmStatic
    fun smoothStep(edge0: Float, edge1: Float, x: Float): Float {
        val t = ((x - edge0) / (edge1 - edge0)).coerceIn(0f, 1f)
        return t * t * (3f - 2f * t)
    }

    /** Where the pen of a mist stroke ([MistSample]s in time order) is at [progress]: between the samples around it (at (0.95, 0.65) without any). */
    @JvmStatic
    fun sampleAt(points: List<*>, progress: Float): MistSample {
        val samples = points.filterIsInstance<MistSample>()
        val next = samples.indexOfFirst { it.time >= progress }
        if (samples.isEmpty()) return MistSample(0.95f, 0.65f, 1f, progress)
        if (next == 0) return samples[0]
        if (next < 0) return samples[samples.size - 1]
        val a = samples[next - 1]
        val b = samples[next]
        val t = if (b.time > a.time) (progress - a.time) / (b.time - a.time) else 1f
        return MistSample(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t, a.width + (b.width - a.width) * t, progress)
    }
}
