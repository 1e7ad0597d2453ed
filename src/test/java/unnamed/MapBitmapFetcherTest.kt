package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The map watermark's snapshots (MapBitmapFetcher.mapSnapshot): a point's cached snapshot is reused, another is rendered at its size and cached; points and zooms off the map are refused. */
@RunWith(RobolectricTestRunner::class)
class MapBitmapFetcherTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aCachedSnapshotOfThePointIsReused() {
        val file = File(File(app.cacheDir, "map-snapshot"), "map_3025000_12015000_2420_tdt-20261106-proxy-v1_z145.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val bitmap = runBlocking { mapSnapshot(app, Pair(30.25, 120.15), MapType.Light, MapSource.Standard, 14.5, false, false) }
        assertEquals(24, bitmap.width)
    }

    @Test
    fun aPointNotInTheCacheIsRenderedAtItsSizeAndCached() {
        // The render runs on the main looper, as on the map page; the test thread is that looper and runs it.
        val render = CoroutineScope(Dispatchers.Default).async { mapSnapshot(app, Pair(31.24, 121.48), MapType.Dark, MapSource.Standard, 12.0, true, false) }
        while (!render.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        val bitmap = runBlocking { render.await() }
        assertEquals(listOf(2420, 2420), listOf(bitmap.width, bitmap.height))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(File(File(app.cacheDir, "map-snapshot"), "map_3124000_12148000_2420_tdt-20261106-proxy-v1-dark-v1-ann_z120.png").path, bounds)
        assertEquals(2420, bounds.outWidth)
    }

    @Test
    fun pointsAndZoomsOffTheMapAreRefused() {
        val cases = listOf(Pair(86.0, 120.0) to 14.0, Pair(Double.NaN, 120.0) to 14.0, Pair(30.0, 181.0) to 14.0, Pair(30.0, 120.0) to 2.0, Pair(30.0, 120.0) to 18.5)
        for ((point, zoom) in cases) {
            try {
                runBlocking { mapSnapshot(app, point, MapType.Light, MapSource.Immersive, zoom, false, false) }
                fail("$point at $zoom was rendered")
            } catch (e: IllegalArgumentException) {
                assertEquals(if (zoom == 14.0) "此坐标超出地图支持范围" else "地图缩放级别无效", e.message)
            }
        }
    }
}
