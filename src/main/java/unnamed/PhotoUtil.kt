// PhotoUtil (PhotoUtilKt to Java): reads the account number shown to the user from the server's account JSON (accountNumber, else the account id); copies a photo's EXIF tags to its watermarked copy.
package unnamed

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
fun copyAttributes(source: ExifReader, target: ExifReader): Int {
    var count = 0
    for (tag in COPIED_EXIF_TAGS) {
        val value = source.getAttribute(tag) ?: continue
        target.setAttribute(tag, value)
        count++
    }
    return count
}
