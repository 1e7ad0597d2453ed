/*
 * Renders MapLibre map snapshots to bitmaps and caches them as PNG files under the app cache
 * directory. mapSnapshot and routeSnapshot check the coordinates and zoom, build a file name that
 * encodes position, size, zoom and style flags, and pass it to snapshotToFile. snapshotToFile
 * holds a one-permit semaphore for the whole request and returns the decoded file when one exists.
 * Otherwise it builds a style on the IO dispatcher, renders it on the main thread through
 * fetchSnapshot, and writes the PNG back while pruning older files. filterStyle is a separate
 * rewrite of a style JSON.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import java.io.File
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlin.math.log2
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Only one snapshot is loaded or rendered at a time.
private val limiter = Semaphore(1)
val cache = ConcurrentHashMap<String, Bitmap>()

/**
 * Cuts a style JSON down to what renders without the sprite. It removes the ne2_shaded source and
 * every layer using it, drops symbol layers that have no text-field, deletes icon-* layout keys
 * and pattern paint properties, and sets every label to one font. It throws JSONException when the
 * style has no layers array.
 */
@Throws(JSONException::class)
fun filterStyle(json: String): String {
    return org.json.JSONObject(json).apply {
        optJSONObject("sources")?.remove("ne2_shaded")
        remove("sprite")
        val layers = getJSONArray("layers")
        val filtered = org.json.JSONArray()
        val length = layers.length()
        for (i in 0 until length) {
            val layer = layers.getJSONObject(i)
            if (layer.optString("source").equals("ne2_shaded", ignoreCase = false)) continue
            val layout = layer.optJSONObject("layout")
            if (layout != null) {
                // Symbol layers without text are dropped entirely.
                if (layer.optString("type").equals("symbol", ignoreCase = false) && !layout.has("text-field")) {
                    continue
                }
                // Keys are gathered into a list before removal, because removing them while
                // walking the keys() iterator would change the object under it.
                val keys = layout.keys().asSequence().filter { it.startsWith("icon-") }
                keys.toList().forEach(layout::remove)
                if (layout.has("text-field")) {
                    // Any text-field whose text mentions name, such as {name} or an expression
                    // that reads name, becomes a coalesce that tries the Chinese, then Latin, then
                    // English name properties and ends with an empty string.
                    if (layout.get("text-field").toString().contains("name")) {
                        layout.put("text-field", org.json.JSONArray("""["coalesce",["get","name:zh"],["get","name_zh"],["get","name:latin"],["get","name_en"],""]"""))
                    }
                    layout.put("text-font", org.json.JSONArray().put("Noto Sans Regular"))
                }
            }
            layer.optJSONObject("paint")?.let { paint ->
                if (paint.has("fill-pattern")) {
                    paint.remove("fill-pattern")
                    // A layer that only had a pattern gets a plain fill colour, so it still draws
                    // once the pattern is gone.
                    if (!paint.has("fill-color")) paint.put("fill-color", "#d4e3c7")
                }
                paint.remove("line-pattern")
            }
            filtered.put(layer)
        }
        put("layers", filtered)
    }.toString()
}

/** The cached snapshot in [target], or null when it is missing or cannot be decoded. */
private fun readSnapshotFile(target: File): Bitmap? {
    if (!target.isFile) return null
    val bitmap = android.graphics.BitmapFactory.decodeFile(target.path)
    // An unreadable file is deleted, so the next request renders a fresh snapshot instead of
    // failing again.
    if (bitmap == null) target.delete()
    return bitmap
}

/** Writes [bitmap] as PNG through a temp file, then keeps only the newest [cacheLimit] snapshots of the folder. */
private fun writeSnapshotFile(target: File, bitmap: Bitmap, cacheLimit: Int) {
    val dir = target.parentFile ?: return
    dir.mkdirs()
    // Writing to a .tmp sibling first means a half-written PNG never appears under the target
    // name. When rename fails, the temp file is copied over and then removed.
    val tmp = File(dir, target.name + ".tmp")
    tmp.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    if (!tmp.renameTo(target)) {
        tmp.copyTo(target, overwrite = true)
        tmp.delete()
    }
    // Files are sorted newest first, and everything past cacheLimit (at least 1) is deleted except
    // the file just written. With limit 5 and seven PNGs, the two oldest go. The .png.tmp name
    // does not match this filter.
    val files = dir.listFiles { f -> f.isFile && f.name.endsWith(".png") }?.sortedByDescending { it.lastModified() } ?: return
    files.drop(cacheLimit.coerceAtLeast(1)).forEach { if (it != target) it.delete() }
}

/** Renders one snapshot with MapLibre's snapshotter (main thread): [width] x [height] pixels at [pixelRatio]. */
private suspend fun fetchSnapshot(
    context: Context,
    width: Int,
    height: Int,
    pixelRatio: Float,
    style: String,
    lat: Double,
    lng: Double,
    zoom: Double,
    aerial: Boolean,
    retina: Boolean,
    timeoutMs: Long,
    satellite: Boolean,
    internal: Boolean,
): Bitmap {
    org.maplibre.android.MapLibre.getInstance(context.applicationContext)
    // The options size is in logical points, and the pixel ratio scales it back to pixels: 2420 px
    // at ratio 2.2 gives 1100 points. Rounding can leave the result a pixel off, which the size
    // check below corrects.
    val options = org.maplibre.android.snapshotter.MapSnapshotter.Options((width / pixelRatio).roundToInt(), (height / pixelRatio).roundToInt())
    options.withPixelRatio(pixelRatio)
    options.showLogo = false
    options.withStyleBuilder(org.maplibre.android.maps.Style.Builder().fromJson(style))
    options.withCameraPosition(org.maplibre.android.camera.CameraPosition.Builder().target(org.maplibre.android.geometry.LatLng(lat, lng)).zoom(zoom).tilt(0.0).bearing(0.0).build())
    val snapshotter = org.maplibre.android.snapshotter.MapSnapshotter(context.applicationContext, options)
    val tracker = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    val requestState = kotlin.jvm.internal.Ref.ObjectRef<String?>()
    try {
        // withTimeout throws once timeoutMs passes. The finally cancels the snapshotter on
        // success, timeout or cancellation alike. The bitmap is then read from tracker, which the
        // awaited call fills.
        kotlinx.coroutines.withTimeout(timeoutMs) { SnapshotAwait(snapshotter, tracker, requestState).invoke() }
    } finally {
        snapshotter.cancel()
    }
    val bitmap = tracker.element as Bitmap
    if (bitmap.width == width && bitmap.height == height) return bitmap
    // The original is recycled only when scaling produced a different bitmap.
    return Bitmap.createScaledBitmap(bitmap, width, height, true).also { if (it !== bitmap) bitmap.recycle() }
}

suspend fun snapshotToFile(
    context: Context,
    target: File,
    lat: Double,
    lng: Double,
    zoom: Double,
    width: Int,
    supportedMapTypes: MapType,
    cacheLimit: Int,
    timeoutMs: Long,
    height: Int = width,
    retina: Boolean = false,
    aerial: Boolean = false,
    zoomOffset: Float = 1f,
    internal: Boolean = false,
    satellite: Boolean = false
): Bitmap {
    // The permit is released in the outer finally, so a throw or cancellation anywhere below
    // cannot leave later snapshots blocked.
    limiter.acquire()
    try {
        // bitmap holds any result not yet handed to the caller, so the catch can recycle it. It is
        // cleared before each return.
        var bitmap: Bitmap? = null
        try {
            withContext(Dispatchers.IO) {
                bitmap = readSnapshotFile(target)
            }
            val cached = bitmap
            if (cached != null) {
                ExceptionUtils.log("map snapshot reuse file=${target.name} size=${cached.width}x${cached.height}")
                // If the coroutine was cancelled in the meantime, ensureActive throws while bitmap
                // is still set, and the catch recycles it.
                coroutineContext.ensureActive()
                bitmap = null
                return cached
            }
            val renderStartMs = SystemClock.elapsedRealtime()
            val style = withContext(Dispatchers.IO) {
                buildSnapshotStyle(context, supportedMapTypes, satellite, retina, aerial, internal)
            }
            withContext(Dispatchers.Main) {
                // Rendering runs on the main thread, and zoomOffset is passed as fetchSnapshot's
                // pixel ratio.
                bitmap = fetchSnapshot(context, width, height, zoomOffset, style, lat, lng, zoom, aerial, retina, timeoutMs, satellite, internal)
            }
            val rendered = checkNotNull(bitmap)
            val renderElapsedMs = SystemClock.elapsedRealtime() - renderStartMs
            ExceptionUtils.log("map snapshot render ms=$renderElapsedMs size=${rendered.width}x${rendered.height} requested=$lat,$lng zoom=$zoom")
            withContext(Dispatchers.IO) {
                writeSnapshotFile(target, rendered, cacheLimit)
            }
            coroutineContext.ensureActive()
            bitmap = null
            return rendered
        } catch (e: Throwable) {
            bitmap?.recycle()
            throw e
        }
    } finally {
        limiter.release()
    }
}

fun routeFileName(
    lat: Double,
    lng: Double,
    zoom: Double,
    size: Int,
    supportedMapTypes: MapType = MapType.Light,
    internal: Boolean = false,
    pixelRatioLevel: Int = 0,
): String {
    val styleVersion = buildString {
        append("tdt-20261106-proxy-v1")
        if (supportedMapTypes == MapType.Dark) append("-dark-v1")
        if (internal) append("-ann")
        if (pixelRatioLevel > 0) append("-d$pixelRatioLevel")
    }
    // Coordinates are stored as rounded hundred-thousandths and zoom as hundredths. For example,
    // lat 39.90923, lng 116.39747, zoom 12.5 and size 800 give route_3990923_11639747_1250_800_
    // followed by the style tag.
    return String.format(java.util.Locale.US, "route_%d_%d_%d_%d_%s.png", lat.times(100000).roundToLong(), lng.times(100000).roundToLong(), zoom.times(100).roundToInt(), size, styleVersion)
}

suspend fun mapSnapshot(
    context: Context,
    coordinates: Pair<Number, Number>,
    supportedMapTypes: MapType,
    immersive: MapSource,
    zoom: Double,
    internal: Boolean,
    satellite: Boolean
): Bitmap {
    val lat = coordinates.first.toDouble()
    val lng = coordinates.second.toDouble()
    // 85.05112878 is the Web Mercator latitude limit. NaN and infinities are rejected before the
    // range test.
    require(lat.isFinite() && lat in -85.05112878..85.05112878 && lng.isFinite() && lng in -180.0..180.0) {
        "此坐标超出地图支持范围"
    }
    require(zoom.isFinite() && zoom in 3.0..18.0) {
        "地图缩放级别无效"
    }
    // Snapshots are a fixed 2420-pixel square, and the immersive source always uses the light map
    // type.
    val size = 2420
    val mapType = if (immersive == MapSource.Immersive) MapType.Light else supportedMapTypes

    // The call passes cache limit 5, a 20 s timeout, aerial only for immersive without satellite,
    // and pixel ratio 2.2. Zoom is named in tenths, so 14.2 becomes z142, and zooms that round to
    // the same tenth share a file.
    return snapshotToFile(
        context,
        File(File(context.cacheDir, "map-snapshot"), String.format(
            Locale.US,
            "map_%d_%d_%d_%s_z%d.png",
            lat.times(100000).roundToLong(),
            lng.times(100000).roundToLong(),
            size,
            "tdt-20261106-proxy-v1" + (if (mapType == MapType.Dark) "-dark-v1" else "") + (if (immersive == MapSource.Immersive) "-aerial-city-20261013-v2" else "") + (if (internal) "-ann" else "") + (if (satellite) "-sat" else ""),
            zoom.times(10).roundToInt()
        )),
        lat,
        lng,
        zoom,
        size,
        mapType,
        5,
        20000L,
        size,
        false,
        immersive == MapSource.Immersive && !satellite,
        2.2f,
        internal,
        satellite
    )
}

suspend fun routeSnapshot(
    context: Context,
    lat: Double,
    lng: Double,
    zoom: Double,
    width: Int,
    supportedMapTypes: MapType,
    height: Int,
    internal: Boolean,
    pixelRatioLevel: Int
): Bitmap {
    require(lat.isFinite() && lat in -85.05112878..85.05112878 && lng.isFinite() && lng in -180.0..180.0) {
        "此坐标超出地图支持范围"
    }
    require(zoom.isFinite() && zoom in 0.0..22.0) {
        "地图缩放级别无效"
    }

    // Output size is clamped, so width 400 becomes 512 and height 3000 becomes 2160. Levels
    // outside 0 to 2 fall back to the nearest bound.
    val outputWidth = width.coerceIn(512, 1600)
    val outputHeight = height.coerceIn(512, 2160)
    val level = pixelRatioLevel.coerceIn(0, 2)
    val pixelRatio = when (level) {
        1 -> 1.5f
        2 -> 2f
        else -> 1f
    }
    // routeFileName encodes only the width, so the height and level are added as a prefix.
    val renderTarget = File(File(context.cacheDir, "map-route-snapshot"), "rect-$outputHeight-v3-d$level-${routeFileName(lat, lng, zoom, outputWidth, supportedMapTypes, internal, level)}")

    // At level 0 the snapshot is rendered at the output size with pixel ratio 1.
    if (pixelRatio == 1f) {
        return snapshotToFile(
            context,
            renderTarget,
            lat,
            lng,
            zoom,
            outputWidth,
            supportedMapTypes,
            12,
            25000L,
            outputHeight,
            true,
            internal = internal
        )
    }

    // Render at the higher pixel ratio, then scale down to the requested size.
    val renderWidth = (outputWidth * pixelRatio).roundToInt()
    // More pixels at a zoom raised by log2(pixelRatio) cover the same ground. Level 2 with
    // 800x1200 renders 1600x2400 at zoom plus 1, clamped to 0 to 22. The file cache keeps this
    // larger render.
    val renderHeight = (outputHeight * pixelRatio).roundToInt()
    val bitmap = snapshotToFile(
        context,
        renderTarget,
        lat,
        lng,
        (zoom + log2(pixelRatio)).coerceIn(0.0, 22.0),
        renderWidth,
        supportedMapTypes,
        12,
        25000L,
        renderHeight,
        true,
        internal = internal
    )

    // The large render is recycled once scaled, so only the output-size bitmap reaches the caller.
    return Bitmap.createScaledBitmap(bitmap, outputWidth, outputHeight, true).also {
        bitmap.recycle()
    }
}
