// PhotoUtil (PhotoUtilKt to Java): reads the account number shown to the user from the server's account JSON (accountNumber, else the account id); copies a photo's EXIF tags to its watermarked copy; window insets as padding values in dp.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.toAndroidTileMode
import androidx.compose.ui.platform.LocalDensity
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
