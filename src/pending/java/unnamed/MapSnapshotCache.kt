/*
 * Produces map snapshot bitmaps, reusing files under the app cache directory when one already
 * exists. cacheKey turns every rendering input into a file name. loadCachedBitmap first tries that
 * file, and otherwise renders through MapSnapshotLoader, optionally masks the result, and passes
 * it with the file to WatermarkIconWorker. A CacheStore holder tracks which bitmap is still owned,
 * so that bitmap can be recycled if any step throws.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import kotlin.coroutines.coroutineContext

object MapSnapshotCache {
    // Lets only one snapshot load run at a time.
    val limiter = Semaphore(1)

    /**
     * Builds the name from formatted coordinates, zoom, pixel size, aspect, density and the first
     * 6 bytes of the style's SHA-256 as 12 hex digits, so inputs that format differently land in
     * separate files.
     */
    fun cacheKey(
        lat: Double,
        lon: Double,
        zoom: Double,
        style: String,
        sizePx: Int,
        aspectRatio: Int,
        density: Float,
        panXPct: Float,
        panYPct: Float,
    ): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(style.toByteArray(Charsets.UTF_8))
            .take(6)
            .joinToString("") { "%02x".format(it) }
        // A centred pan of 0.5, 0.5 adds nothing, so default requests share one name; a pan of
        // 0.25, 0.5 adds _f0.2500_0.5000.
        val panKey = if (panXPct == 0.5f && panYPct == 0.5f) {
            ""
        } else {
            String.format(Locale.US, "_f%.4f_%.4f", panXPct, panYPct)
        }
        return EaseUtil.concat(
            String.format(
                Locale.US,
                "%.5f_%.5f_z%.2f_%dx%d_r%.3f_%s",
                lat,
                lon,
                zoom,
                sizePx,
                aspectRatio,
                density,
                digest,
            ),
            panKey,
            ".png",
        )
    }

    suspend fun loadCachedBitmap(
        context: Context,
        source: NetworkSource,
        region: RegionSource,
        sizePx: Int,
        aspectRatio: Int,
        density: Float,
        tdtMask: Boolean = false,
        panXPct: Float = 0.5f,
        panYPct: Float = 0.5f,
        style: MapStyle = MapStyle.CLASSIC,
    ): Bitmap {
        // Acquired outside the try, so the finally releases a permit only after a successful
        // acquire, and failing require checks still release it.
        limiter.acquire()
        try {
            require(sizePx in 32..2048)
            require(aspectRatio in 32..2048)
            require(density in 0.5f..9f)
            val useTdtLabels = style == MapStyle.SATELLITE && !tdtMask
            val baseProvider = if (useTdtLabels) PreviewGpu.satelliteStyleKey(context) else PreviewGpu.mapStyleKey(context)
            // The provider suffix goes only into the key, which keeps labelled satellite snapshots
            // and masked snapshots in separate files.
            val provider = if (useTdtLabels) "$baseProvider|satellite" else "$baseProvider|tdt-mask-v2"
            val requestedZoom = if (tdtMask) 12.0 else region.zoom
            val cacheFile = File(File(context.cacheDir, "magazine-map-v1"), cacheKey(
                source.latitude,
                source.longitude,
                requestedZoom,
                provider,
                sizePx,
                aspectRatio,
                density,
                panXPct,
                panYPct,
            ))
            // Holds the bitmap this call currently owns, and is cleared whenever ownership passes
            // to the caller.
            val cache = CacheStore(0)
            try {
                withContext(Dispatchers.IO, CacheFileLoader(cache, cacheFile, null, 0))
                (cache.value as Bitmap?)?.let { cached ->
                    cache.value = null
                    return cached
                }

                val baseline: Bitmap = withContext(
                    MapRenderContext.dispatcher,
                    MapSnapshotLoader(
                        context,
                        source.latitude,
                        source.longitude,
                        requestedZoom,
                        sizePx,
                        aspectRatio,
                        panXPct,
                        panYPct,
                        density,
                        baseProvider,
                        null,
                    ),
                )
                cache.value = baseline
                // The baseline is recycled once it is masked, and the holder switches to the
                // masked copy so that a later failure frees only the live bitmap.
                val ready = if (useTdtLabels) baseline else {
                    val masked = MapMask.mask(baseline)
                    baseline.recycle()
                    cache.value = masked
                    masked
                }
                withContext(Dispatchers.IO, WatermarkIconWorker(cacheFile, ready, null, 20))
                // Throws on cancellation while cache.value still holds the result, so the catch
                // recycles that bitmap instead of leaking it.
                coroutineContext.ensureActive()
                cache.value = null
                return ready
            } catch (e: Throwable) {
                (cache.value as Bitmap?)?.recycle()
                throw e
            }
        } finally {
            limiter.release()
        }
    }
}
