// PhotoImport: the editor's photo import (Dispatcher2.openPhotos): each picked photo is read for its preview, its EXIF (camera, exposure, date, GPS) and, for a motion photo, its embedded video's range into a PhotoItem of the editor session.
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PhotoImport {
    /** Loads the picked photos into the editor session; null when an import is already running. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun start(dispatcher: Dispatcher2, uris: List<Uri>, session: MediaQueue): Job? {
        val block: suspend CoroutineScope.() -> Unit = {
            val photos = withContext(Dispatchers.IO) { uris.mapNotNull { load(dispatcher.context, it) } }
            if (photos.isNotEmpty()) session.updateState(EditSessionState(photos, 0, photos[0]))
        }
        return dispatcher.launch("照片编辑", 1, uris, block as Function2<Any?, Any?, Any?>)
    }

    /** The photo as the editor shows it; null when it can't be decoded. Without EXIF the camera, parameters, date and place stay empty. */
    @JvmStatic
    fun load(context: Context, uri: Uri): PhotoItem? {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds); Unit } ?: return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 2048) sample *= 2
        val options = BitmapFactory.Options()
        options.inSampleSize = sample
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        val exif = try {
            resolver.openInputStream(uri)?.use { ExifReader(it) }
        } catch (e: Exception) {
            null
        }
        val latLong = FloatArray(2).takeIf { exif != null && exif.getLatLong(it) }
        val camera = exif?.let { cameraName(it.readTag(ExifInterface.TAG_MAKE), it.readTag(ExifInterface.TAG_MODEL)) }
        val video = motionVideo(context, uri)
        return PhotoItem(
            uri, bitmap, null, camera ?: DeviceWatermarkUtils.getDeviceName(context), exif?.let { parameters(it) }, exif?.let { dateTime(it) },
            null, null, null, IconPosition.Right, 1.0f, 0.0f, video != null, null, video?.let { MotionPhotoMetadata(it.start, it.start + it.size) },
            LivePhotoKind.GoogleMotionPhoto, MediaKind.Photo,
            ParameterSettings(31), latLong?.let { Pair<Any?, Any?>(it[0].toDouble(), it[1].toDouble()) }, uri, null, null, null, null, null, camera,
        )
    }

    /** Loads the picked video into the editor session (Dispatcher2.openVideo), within the import job's [scope] (视频编辑). */
    @JvmStatic
    fun startVideo(context: Context, scope: CoroutineScope, uri: Uri, session: MediaQueue): Job = scope.launch {
        val video = withContext(Dispatchers.IO) { loadVideo(context, uri) }
        if (video != null) session.updateState(EditSessionState(listOf(video), 0, video))
    }

    /** The video as the editor shows it: its first frame, with its length; null when no frame can be read. */
    @JvmStatic
    fun loadVideo(context: Context, uri: Uri): PhotoItem? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            val frame = retriever.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: return null
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            return PhotoItem(
                uri, frame, null, DeviceWatermarkUtils.getDeviceName(context), null, null,
                null, null, null, IconPosition.Right, 1.0f, 0.0f, false, duration, null,
                LivePhotoKind.GoogleMotionPhoto, MediaKind.Video,
                ParameterSettings(31), null, uri, null, null, null, null, null, null,
            )
        } catch (e: RuntimeException) {
            return null
        } finally {
            retriever.release()
        }
    }

    /** The video that a motion photo carries after its JPEG (findMotionPhotoVideo: its XMP range, the OPPO directory or the first MP4 after the JPEG, with a video track); null for a still photo. */
    private fun motionVideo(context: Context, uri: Uri): EmbeddedVideoRange? {
        val copy = File(context.cacheDir, "import-probe-" + System.nanoTime() + ".jpg")
        try {
            context.contentResolver.openInputStream(uri)?.use { input -> FileOutputStream(copy).use { input.copyTo(it, 8192) } } ?: return null
            return findMotionPhotoVideo(copy)
        } catch (e: IOException) {
            return null
        } finally {
            copy.delete()
        }
    }

    private fun cameraName(make: String?, model: String?): String? {
        val m = model?.trim().orEmpty()
        val brand = make?.trim().orEmpty()
        val name = if (brand.isEmpty() || m.startsWith(brand, true)) m else "$brand $m"
        return DeviceWatermarkUtils.normalizeWhitespace(name).takeIf { it.isNotBlank() }
    }

    /** "27mm · f/1.8 · 1/120s · ISO 100" (the order CardLayouts reads back); the parts the photo lacks are left out. */
    private fun parameters(exif: ExifReader): String? {
        val parts = ArrayList<String>()
        val focal35 = exif.getAttributeInt(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM, 0)
        val focal = if (focal35 > 0) focal35.toDouble() else exif.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0.0)
        if (focal > 0) parts.add(String.format(Locale.US, "%.0fmm", focal))
        val aperture = exif.getAttributeDouble(ExifInterface.TAG_F_NUMBER, 0.0)
        if (aperture > 0) parts.add("f/" + String.format(Locale.US, "%.1f", aperture).removeSuffix(".0"))
        val exposure = exif.getAttributeDouble(ExifInterface.TAG_EXPOSURE_TIME, 0.0)
        if (exposure > 0) parts.add(if (exposure < 1) "1/" + Math.round(1 / exposure) + "s" else String.format(Locale.US, "%.0fs", exposure))
        val iso = exif.getAttributeInt(ExifInterface.TAG_ISO_SPEED_RATINGS, 0)
        if (iso > 0) parts.add("ISO $iso")
        return parts.takeIf { it.isNotEmpty() }?.joinToString(" · ")
    }

    private fun dateTime(exif: ExifReader): String? {
        val raw = exif.readTag(ExifInterface.TAG_DATETIME_ORIGINAL) ?: exif.readTag(ExifInterface.TAG_DATETIME) ?: return null
        return try {
            SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.US).format(SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(raw)!!)
        } catch (e: Exception) {
            null
        }
    }
}
