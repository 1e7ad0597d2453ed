// PhotoUtil (PhotoUtilKt to Java): reads the account number shown to the user from the server's account JSON (accountNumber, else the account id); copies a photo's EXIF tags to its watermarked copy; window insets as padding values in dp; a photo's frosted copy for the mist signature's glass (boxBlurBitmap: at most 256 px on its long side, box-blurred twice); buildPhotoModifier, a backdrop layer (drawBlobs' blobs): clipped to its shape, its effects (the blur) applied and its surface drawn (the renderer's backdrop itself is not drawn here).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.toAndroidTileMode
import androidx.compose.ui.platform.LocalDensity
import android.graphics.Bitmap
import org.json.JSONObject

fun JSONObject.extractAccountId(): String? =
    optString("accountNumber").takeIf { it.isNotBlank() } ?: optString("id").takeIf { it.isNotBlank() }

private val COPIED_EXIF_TAGS = listOf(
    "Make", "Model", "Software", "Artist", "Copyright", "ImageDescription",
    "DateTime", "DateTimeOriginal", "DateTimeDigitized", "OffsetTime", "OffsetTimeOriginal", "OffsetTimeDigitized",
    "SubSecTime", "SubSecTimeOriginal", "SubSecTimeDigitized",
    "ExposureTime", "FNumber", "ISOSpeedRatings", "PhotographicSensitivity", "ExposureProgram", "ExposureBiasValue",
    "ExposureMode", "MeteringMode", "Flash", "WhiteBalance", "FocalLength", "FocalLengthIn35mmFilm",
    "ApertureValue", "ShutterSpeedValue", "BrightnessValue", "MaxApertureValue", "DigitalZoomRatio", "SceneCaptureType",
    "LensMake", "LensModel", "LensSpecification", "ColorSpace",
    "GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSAltitude", "GPSAltitudeRef",
    "GPSTimeStamp", "GPSDateStamp", "GPSProcessingMethod", "GPSSpeed", "GPSSpeedRef", "GPSImgDirection", "GPSImgDirectionRef",
)

/** Copies the camera, exposure, date and GPS tags that [source] has into [target] (not saved yet); returns how many were copied. */
/** The photo at [source] scaled to width x height, written as a JPEG to [target] (ActionDispatcher3 21). */
fun saveScaled(context: android.content.Context, source: android.net.Uri, target: android.net.Uri, width: Int, height: Int) {
    val bitmap = context.contentResolver.openInputStream(source)?.use { android.graphics.BitmapFactory.decodeStream(it) } ?: return
    val scaled = android.graphics.Bitmap.createScaledBitmap(bitmap, width, height, true)
    context.contentResolver.openOutputStream(target)?.use { scaled.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, it) }
}

fun copyAttributes(source: ExifReader, target: ExifReader): Int {
    var count = 0
    for (tag in COPIED_EXIF_TAGS) {
        val value = source.getAttribute(tag) ?: continue
        target.setAttribute(tag, value)
        count++
    }
    return count
}

/** The Compose TileMode of an edge treatment value (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal). */
fun tileModeOf(edgeTreatment: Int): androidx.compose.ui.graphics.TileMode =
    when (edgeTreatment) {
        1 -> androidx.compose.ui.graphics.TileMode.Repeated
        2 -> androidx.compose.ui.graphics.TileMode.Mirror
        3 -> androidx.compose.ui.graphics.TileMode.Decal
        else -> androidx.compose.ui.graphics.TileMode.Clamp
    }

/** The platform tile mode of a Compose TileMode value (0 Clamp, 1 Repeated, 2 Mirror, 3 Decal). */
fun toTileMode(edgeTreatment: Int): android.graphics.Shader.TileMode = tileModeOf(edgeTreatment).toAndroidTileMode()

@OptIn(InternalComposeApi::class)
fun asPaddingValues(insets: WindowInsets, composer: Composer): PaddingValuesDp =
    PaddingValuesDp(insets.asPaddingValues(composer.consume(LocalDensity)))

class PaddingValuesDp(val values: PaddingValues) {
    fun calculateTopPadding(): Float = values.calculateTopPadding().value
}

fun boxBlurBitmap(bitmap: Bitmap, size: Int): Bitmap {
    val scale = minOf(1f, 256f / maxOf(bitmap.width, bitmap.height))
    val width = maxOf(1, Math.round(bitmap.width * scale))
    val height = maxOf(1, Math.round(bitmap.height * scale))
    val source = if (bitmap.config == Bitmap.Config.HARDWARE) bitmap.copy(Bitmap.Config.ARGB_8888, false) else bitmap
    val small = Bitmap.createScaledBitmap(source, width, height, true)
    val pixels = IntArray(width * height)
    small.getPixels(pixels, 0, width, 0, 0, width, height)
    if (small !== source) small.recycle()
    if (source !== bitmap) source.recycle()
    val buffer = IntArray(width * height)
    repeat(2) {
        BoxBlur.blurPass(pixels, buffer, width, height, size, true)
        BoxBlur.blurPass(buffer, pixels, width, height, size, false)
    }
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

fun buildPhotoModifier(
    modifier: androidx.compose.ui.Modifier, renderer: EffectDrawer?, shape: () -> Any?, effects: ((Any?) -> Any?)?, highlight: Any?, shadow: Any?,
    innerShadow: Any?, layerBlock: Any?, onDrawSurface: ((Any?, Any?) -> Any?)?, contentEffects: Any?, defaults: Int,
): androidx.compose.ui.Modifier {
    val clipped = modifier.clip(shape() as androidx.compose.ui.graphics.Shape)
    val withEffects = effects?.invoke(clipped) as androidx.compose.ui.Modifier? ?: clipped
    return withEffects.drawBehind { onDrawSurface?.invoke(this, null) }
}
