// The app's failure and log helpers: the fatal-throwable filter of its runCatching blocks, cleanup runs that keep the first failure, and Logcat lines.
package unnamed

import android.util.Log

object ExceptionUtils {
    private const val TAG = "ExceptionUtils"

    @JvmStatic fun fatalOrNull(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun unwrap(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun rethrowable(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun unwrapCause(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun fatalCause(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun asFatal(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun findFatal(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun unwrapFatal(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun extractCause(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun findCause(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun findRootCause(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun failureOrNull(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun exceptionOrNull(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun cancellationOf(error: Throwable): Throwable? = LogUtil.fatalCause(error)
    @JvmStatic fun T(error: Throwable): Throwable? = LogUtil.fatalCause(error)

    @JvmStatic fun runAll(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun closeQuietly(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun runTasks(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun runSafely(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun runCleanup(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun runCleanups(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun runAndClose(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun closeAll(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun closeSuppressing(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun closeAfterFailure(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun handleFailure(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun finish(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)
    @JvmStatic fun attachReport(error: Throwable?, vararg cleanups: () -> Unit) = LogUtil.runCleanups(error, *cleanups)

    /** The crash report wrapped around a failure, searched along its cause chain. */
    @JvmStatic
    fun findCrashReport(error: Throwable?): CrashReportException? {
        var current = error
        while (current != null) {
            if (current is CrashReportException) return current
            current = current.cause.takeIf { it !== current }
        }
        return null
    }

    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    /** Longitude or angle difference wrapped into [-180, 180). */
    @JvmStatic fun wrapDegrees(degrees: Double): Double = ((degrees + 180.0) % 360.0 + 360.0) % 360.0 - 180.0
    @JvmStatic fun wrapLongitude(longitude: Double): Double = wrapDegrees(longitude)

    @JvmStatic
    fun isValidLatLng(latitude: Double, longitude: Double): Boolean =
        latitude.isFinite() && longitude.isFinite() && latitude in -90.0..90.0 && longitude in -180.0..180.0

    /** The latitude/longitude pair when both are numbers within range, else null. */
    @JvmStatic
    fun resolve(coordinates: Pair<*, *>?): Pair<Double, Double>? {
        val latitude = (coordinates?.first as? Number)?.toDouble() ?: return null
        val longitude = (coordinates.second as? Number)?.toDouble() ?: return null
        return if (isValidLatLng(latitude, longitude)) Pair(latitude, longitude) else null
    }

    /** Short SHA-256 digest (12 hex digits) of a token, so diagnostics can compare tokens without logging them. */
    @JvmStatic
    fun tokenHash(token: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(token.toByteArray(Charsets.UTF_8))
            .take(6).joinToString("") { "%02x".format(it) }

    /** Great-circle distance in metres between two latitude/longitude points (haversine). */
    @JvmStatic
    fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(wrapDegrees(lng2 - lng1))
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2)
        return 2.0 * 6371008.8 * Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a))
    }
    @JvmStatic fun distanceBetween(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double = distance(lat1, lng1, lat2, lng2)

    /** EXIF capture time ("yyyy:MM:dd HH:mm:ss") in epoch milliseconds, at the given EXIF offset ("+08:00") or else the device zone; null when it does not parse. */
    @JvmStatic
    fun parseCapturedAt(dateTime: String?, offset: String?): Long? {
        if (dateTime == null) return null
        return try {
            val local = java.time.LocalDateTime.parse(dateTime.trim(), java.time.format.DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss"))
            val zone: java.time.ZoneId = if (offset != null) java.time.ZoneOffset.of(offset.trim()) else java.time.ZoneId.systemDefault()
            local.atZone(zone).toInstant().toEpochMilli()
        } catch (e: java.time.DateTimeException) {
            null
        }
    }

    @JvmStatic fun rotateByOrientation(bitmap: android.graphics.Bitmap, orientation: Int): android.graphics.Bitmap = LogUtil.applyOrientation(bitmap, orientation)

    @JvmStatic fun log(message: String) { Log.i(TAG, message) }
    @JvmStatic fun info(message: String) { Log.i(TAG, message) }
    @JvmStatic fun logInfo(message: String) { Log.i(TAG, message) }
    @JvmStatic fun logStage(message: String) { Log.i(TAG, message) }
    @JvmStatic fun logCancelled(message: String) { Log.i(TAG, message) }
    @JvmStatic fun logDebug(message: String) { Log.d(TAG, message) }
    @JvmStatic fun logWarning(message: String) { Log.w(TAG, message) }
    @JvmStatic fun logWarning(message: String, error: Throwable?) { Log.w(TAG, message, error) }
    @JvmStatic fun logEvent(message: String, error: Throwable?) { Log.i(TAG, message, error) }
    @JvmStatic fun logError(message: String, error: Throwable?) { Log.e(TAG, message, error) }
    @JvmStatic fun logFailed(message: String, error: Throwable?) { Log.e(TAG, message, error) }
    @JvmStatic fun livePhotoLog(message: String) = Logger2.livePhotoLog(message)
}
