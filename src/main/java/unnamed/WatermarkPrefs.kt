// WatermarkPrefs: helpers of WatermarkStateManager for the photo watermark settings in photo_watermark_device_display: parsing, clamping and saving them, the watermark text, and the custom icon's animation frames.
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Movie
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

private const val PREFS = "photo_watermark_device_display"

/** Custom parameter text without control characters, trimmed, at most 40 code points. */
fun sanitizeCustomText(text: String): String =
    DeviceWatermarkUtils.truncateCodePoints(40, text.filterNot { Character.isISOControl(it) }.trim())

/** The stored location mode; without one, the older boolean show_location picks place name or hidden. */
fun parseLocationMode(value: String?, legacyShowLocation: Boolean): LocationMode = when (value) {
    "place" -> LocationMode.PlaceName
    "coordinates" -> LocationMode.Coordinates
    "detailed" -> LocationMode.DetailedAddress
    "hidden" -> LocationMode.Hidden
    else -> if (legacyShowLocation) LocationMode.PlaceName else LocationMode.Hidden
}

fun parseIconPosition(value: String?): IconPosition = if (value == "left") IconPosition.Left else IconPosition.Right

fun clampIconScale(scale: Float): Float = if (scale.isNaN()) 1.0f else scale.coerceIn(0.5f, 2.0f)

fun clampIconOffset(offset: Float): Float = if (offset.isNaN()) 0.0f else offset.coerceIn(-1.0f, 1.0f)

fun loadDeviceNameSource(context: Context): DeviceNameSource =
    if (context.applicationContext.getSharedPreferences(PREFS, 0).getString("device_name_source", null) == "photo_exif") DeviceNameSource.PhotoExif else DeviceNameSource.Current

/** The entrance animation name of the glass watermark, or null for none. */
fun parseWatermarkEntrance(value: String?): Any? = value?.trim()?.takeIf { it.isNotEmpty() }

private fun Float.orDefault(default: Float, low: Float, high: Float): Float = if (isNaN()) default else coerceIn(low, high)

/** Glass parameters brought into the ranges the renderers and sliders accept (NaN becomes the default). */
fun normalizeGlassParams(params: GlassParams): GlassParams = GlassParams(
    params.cornerRadius.orDefault(120.0f, 0.0f, 240.0f),
    params.blurRadius.orDefault(0.0f, 0.0f, 20.0f),
    params.distortion.orDefault(1.0f, 0.0f, 2.0f),
    params.chromaticAberration.orDefault(0.0f, 0.0f, 1.0f),
    params.widthScale.orDefault(1.0f, 0.5f, 2.0f),
    params.heightScale.orDefault(1.0f, 0.5f, 2.0f),
    params.template,
    params.entrance,
    params.highlightStrength.orDefault(1.0f, 0.0f, 2.0f),
    params.offsetX.orDefault(0.0f, -1.0f, 1.0f),
    params.offsetY.orDefault(0.0f, -1.0f, 1.0f),
)

fun GlassParams.copy(template: ThemeStyle = this.template): GlassParams = GlassParams(
    cornerRadius, blurRadius, distortion, chromaticAberration, widthScale, heightScale, template, entrance, highlightStrength, offsetX, offsetY,
)

/** The light frame needs a photo of at least 320 px on its short side and no longer than 3:1. */
fun supportsLightTemplate(width: Int, height: Int): Boolean {
    val shortSide = min(width, height)
    return shortSide >= 320 && max(width, height) <= shortSide * 3
}

/** The device line of the watermark: the photo's EXIF camera when chosen and known, else the set name, else the detected model. */
fun buildWatermarkText(deviceName: String, defaultModel: String, photoDevice: String?, useExifDevice: Boolean): String = when {
    useExifDevice && !photoDevice.isNullOrBlank() -> photoDevice
    deviceName.isNotBlank() -> deviceName
    else -> defaultModel
}

fun PhotoItem.copy(
    deviceName: String = this.deviceName,
    customIcon: Bitmap? = this.customIcon,
    customIconAnimation: CustomIconAnimation? = this.customIconAnimation,
    customIconPosition: IconPosition = this.customIconPosition,
    customIconScale: Float = this.customIconScale,
    customIconOffsetX: Float = this.customIconOffsetX,
    parameterSettings: ParameterSettings = this.parameterSettings,
): PhotoItem = PhotoItem.copy(
    this, null, null, null, deviceName, null, customIcon, customIconAnimation, customIconPosition, customIconScale, customIconOffsetX,
    parameterSettings, null, null, null, null, null, null, null, 0x1fc1047,
)

/** A copy with [liveVideoUri] in place of its Live video; without one it is a still photo (no longer a Live photo). */
fun PhotoItem.copy(liveVideoUri: Uri?): PhotoItem = PhotoItem.copy(
    this, null, null, liveVideoUri, null, null, null, null, null, 0f, 0f, null, null, null, null, null, null, null, null,
    if (liveVideoUri == null) 0x1fe0fcb else 0x1fe1fcb,
)

/** Saves the settings that differ from [previous] (all of them when null). */
fun LiveWidgetStore.saveSettings(previous: WatermarkSettings?, updated: WatermarkSettings) {
    val editor = context.applicationContext.getSharedPreferences(PREFS, 0).edit()
    val glass = updated.glassParams
    if (previous == null || previous.glassParams != glass) {
        editor.putFloat("glass_corner_radius", glass.cornerRadius)
            .putFloat("glass_blur_radius", glass.blurRadius)
            .putFloat("glass_distortion", glass.distortion)
            .putFloat("photo_glass_highlight_strength", glass.highlightStrength)
            .putFloat("glass_chromatic_aberration", glass.chromaticAberration)
            .putFloat("watermark_width_scale", glass.widthScale)
            .putFloat("watermark_height_scale", glass.heightScale)
            .putString("watermark_template", if (glass.template == ThemeStyle.LIGHT) "light" else "classic")
            .putString("watermark_entrance", glass.entrance?.toString())
            .putFloat("watermark_offset_x", glass.offsetX)
            .putFloat("watermark_offset_y", glass.offsetY)
    }
    val parameters = updated.parameterSettings
    if (previous == null || previous.parameterSettings != parameters) {
        editor.putString("photo_parameter_mode", when (parameters.textMode) {
            TextParamMode.Hidden -> "hidden"
            TextParamMode.Custom -> "custom"
            TextParamMode.Automatic -> "automatic"
        })
            .putString("photo_parameter_custom_text", parameters.customText)
            .putBoolean("photo_parameter_show_date", parameters.showDate)
            .putBoolean("photo_parameter_swap_date_location", parameters.locationFirst)
            .putString("photo_parameter_location_mode", when (parameters.locationMode) {
                LocationMode.PlaceName -> "place"
                LocationMode.Coordinates -> "coordinates"
                LocationMode.DetailedAddress -> "detailed"
                LocationMode.Hidden -> "hidden"
            })
            .putBoolean("photo_parameter_show_location", parameters.locationMode != LocationMode.Hidden)
    }
    if (previous == null || previous.deviceName != updated.deviceName) {
        editor.putString("custom_device_name", updated.deviceName)
    }
    if (previous == null || previous.useExifDevice != updated.useExifDevice) {
        editor.putString("device_name_source", if (updated.useExifDevice) "photo_exif" else "device")
    }
    editor.putString("custom_watermark_icon_position", if (updated.iconPosition == IconPosition.Left) "left" else "right")
        .putFloat("custom_watermark_icon_scale", updated.iconScale)
        .putFloat("custom_watermark_icon_offset_x", updated.iconOffsetX)
        .apply()
}

/** Adds [uri] to the custom icon list (kept once, newest last). */
fun LiveWidgetStore.addCustomIcon(uri: Uri) {
    val uris = DeviceWatermarkUtils.getCustomIconUris(context).map { it.toString() }.filter { it != uri.toString() } + uri.toString()
    DeviceWatermarkUtils.saveCustomIconUris(context, ArrayList(uris))
}

private fun scaledFrame(frame: Bitmap): Bitmap {
    val scale = min(1.0f, 256.0f / max(1, max(frame.width, frame.height)))
    if (scale >= 1.0f) return frame
    val scaled = Bitmap.createScaledBitmap(frame, max(1, (frame.width * scale).roundToInt()), max(1, (frame.height * scale).roundToInt()), true)
    if (scaled !== frame) frame.recycle()
    return scaled
}

/**
 * The frames of an animated icon (a GIF, or a video of which the first [maxSeconds] seconds are read), one every
 * 100 ms and at most 256 px; null for a still image.
 */
@Suppress("DEPRECATION")
fun readIconAnimation(context: Context, uri: Uri, hdrVideoStrategy: HdrVideoStrategy, maxSeconds: Int): CustomIconAnimation? {
    val type = (context.contentResolver.getType(uri) ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))).orEmpty()
    val frames = ArrayList<Bitmap>()
    try {
        if (type == "image/gif") {
            val movie = context.contentResolver.openInputStream(uri)?.use { Movie.decodeStream(it) } ?: return null
            val duration = min(movie.duration(), maxSeconds * 1000)
            if (duration <= 0 || movie.width() <= 0 || movie.height() <= 0) return null
            var time = 0
            while (time < duration) {
                val frame = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888)
                movie.setTime(time)
                movie.draw(Canvas(frame), 0.0f, 0.0f)
                frames.add(scaledFrame(frame))
                time += 100
            }
        } else if (type.startsWith("video/")) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, uri)
                val length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: return null
                val duration = min(length, maxSeconds * 1000L)
                var time = 0L
                while (time < duration) {
                    val frame = if (hdrVideoStrategy == HdrVideoStrategy.Agent && Build.VERSION.SDK_INT >= 30) {
                        val params = MediaMetadataRetriever.BitmapParams()
                        params.preferredConfig = Bitmap.Config.ARGB_8888
                        retriever.getFrameAtTime(time * 1000L, MediaMetadataRetriever.OPTION_CLOSEST, params)
                    } else {
                        retriever.getFrameAtTime(time * 1000L, MediaMetadataRetriever.OPTION_CLOSEST)
                    }
                    if (frame != null) frames.add(scaledFrame(frame))
                    time += 100L
                }
            } finally {
                retriever.release()
            }
        } else {
            return null
        }
    } catch (e: Throwable) {
        frames.forEach { if (!it.isRecycled) it.recycle() }
        throw e
    }
    if (frames.size < 2) {
        frames.forEach { if (!it.isRecycled) it.recycle() }
        return null
    }
    return CustomIconAnimation(frames, frames.size * 100L, List(frames.size) { 100L })
}
