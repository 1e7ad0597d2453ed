/*
 * Resolves a place name for a coordinate pair. It serves the name from a per-coordinate cache file
 * when one exists; otherwise it calls the supplied block up to twice and writes the first
 * non-blank result to that file. Invalid coordinates return null without touching the cache.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import kotlin.coroutines.coroutineContext

class PlaceNameCacheLoader(
    private val coords: Pair<Double, Double>,
    private val context: Context,
    private val useStreetView: Boolean,
    private val timeoutMillis: Long,
    private val block: suspend () -> String
) {
    suspend fun load(): String? {
        val (lat, lng) = coords
        // NaN, infinite or out-of-range latitude or longitude yields null.
        if (!lat.isFinite() || lat !in -90.0..90.0 || !lng.isFinite() || lng !in -180.0..180.0) return null
        // The key formats each coordinate to five decimals under Locale.US, so 31.2304, 121.4737
        // becomes "31.23040,121.47370" after the prefix. Coordinates that round equally share one
        // SHA-256 hex-named file, and the two prefixes keep the two modes in separate files.
        val cacheFile = File(File(context.cacheDir, "photo-place-names"), "${MessageDigest.getInstance("SHA-256").digest((if (useStreetView) "zh-CN-street-v2:%.5f,%.5f" else "zh-CN-v1:%.5f,%.5f").format(Locale.US, lat, lng).toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }}.txt")
        withContext(Dispatchers.IO) {
            // Any existing file's trimmed text is returned without calling block.
            cacheFile.takeIf { it.exists() }?.readText(Charsets.UTF_8)?.trim()
        }?.let { return it }
        val writer = PlaceNameCache.writer
        // Two attempts, pausing once between them.
        repeat(2) { attempt ->
            coroutineContext.ensureActive()
            val name = try {
                block().trim().takeIf { it.isNotEmpty() }
            } catch (e: Throwable) {
                // A thrown exception counts as a failed attempt unless fatalOrNull hands back a
                // throwable, which is rethrown.
                ExceptionUtils.fatalOrNull(e)?.let { throw it }
                null
            }
            // Checking again means a result that arrives after cancellation is neither cached nor
            // returned.
            coroutineContext.ensureActive()
            if (name != null) {
                withContext(Dispatchers.IO) { writer.write(cacheFile, name) }
                return name
            }
            // Only the first failure waits; a second failure falls through to null.
            if (attempt == 0) delay(timeoutMillis)
        }
        return null
    }
}
