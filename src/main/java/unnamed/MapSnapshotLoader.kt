/*
 * Produces a map snapshot for a given size, style and camera. It reuses a cached MapSnapshotter
 * from ComponentRegistry when one matches the size, pixel ratio and style, and builds a new one
 * otherwise. Waiting for the snapshot runs under a timeout, and a timeout or IllegalStateException
 * is reported as a basemap failure before being rethrown. After success the snapshotter goes back
 * into the registry, which is then trimmed to two entries.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout
import org.maplibre.android.MapLibre
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.Style
import org.maplibre.android.snapshotter.MapSnapshotter

class MapSnapshotLoader(
    private val context: Context,
    private val width: Int,
    private val height: Int,
    private val pixelRatio: Float,
    private val styleUrl: String,
    private val latitude: Double,
    private val longitude: Double,
    private val zoom: Double,
    private val immersive: Boolean,
    private val route: Boolean,
    private val timeoutMillis: Long,
    private val analyticsEnabled: Boolean,
    private val verboseLogging: Boolean,
    private val tracker: Ref.ObjectRef<Any?>,
) {
    suspend operator fun invoke() {
        // Initializes the MapLibre singleton before any snapshotter is created.
        MapLibre.getInstance(context.applicationContext)
        // The camera is not part of the key, so a cached snapshotter with the same size, ratio and
        // style is moved to the new camera instead of being rebuilt.
        val key = SnapshotRendererKey(width, height, pixelRatio, styleUrl)
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(latitude, longitude))
            .zoom(zoom)
            .tilt(-1.0)
            .bearing(-1.0)
            .build()

        // The snapshotter is removed rather than read, so no other caller can take it while this
        // call uses it; after a failure it is not put back.
        val snapshotter = (ComponentRegistry.registry.remove(key) as MapSnapshotter?)?.apply {
            setCameraPosition(cameraPosition)
        } ?: run {
            // The size is given in logical units, width divided by pixel ratio and rounded, so
            // 1080 at ratio 2.5 gives 432, and the pixel ratio scales it back up.
            val options = MapSnapshotter.Options(
                ratioToPixels(width / pixelRatio),
                ratioToPixels(height / pixelRatio),
            )
            options.withPixelRatio(pixelRatio)
            options.showLogo = false
            options.withStyleBuilder(Style.Builder().fromUri(styleUrl))
            options.withCameraPosition(cameraPosition)
            MapSnapshotter(context.applicationContext, options)
        }

        // Immersive takes precedence over route, and "single" is used when both are false.
        val mode = when {
            immersive -> "immersive"
            route -> "route"
            else -> "single"
        }
        // Passed to SnapshotAwait and read by the reports, so a report carries whatever value this
        // holds at the moment of failure, or null.
        val requestState = Ref.ObjectRef<String?>()

        try {
            withTimeout(timeoutMillis) {
                SnapshotAwait(snapshotter, tracker, requestState).invoke()
            }
        } catch (error: TimeoutCancellationException) {
            // If the caller's own coroutine was cancelled, this throws and skips the report, so
            // only this call's own timeout is reported.
            coroutineContext.ensureActive()
            BasemapFailureReporter.reportBasemapFailure(context, mode, "timeout", requestState.element, zoom, analyticsEnabled, verboseLogging)
            throw error
        } catch (error: IllegalStateException) {
            // Coroutine CancellationException extends IllegalStateException, so cancellation lands
            // in this clause and is rethrown without a report.
            if (error is CancellationException) {
                throw error
            }
            BasemapFailureReporter.reportBasemapFailure(context, mode, "error", requestState.element, zoom, analyticsEnabled, verboseLogging)
            throw error
        }

        // Cache the snapshotter for reuse and keep at most two cached instances
        (ComponentRegistry.registry.put(key, snapshotter) as MapSnapshotter?)?.takeIf { it !== snapshotter }?.cancel()
        // Entries are evicted in the registry's key iteration order until two remain, and each
        // evicted snapshotter is cancelled.
        while (ComponentRegistry.registry.size > 2) {
            (ComponentRegistry.registry.remove(ComponentRegistry.registry.keys.first()) as MapSnapshotter?)?.cancel()
        }
    }

    /**
     * roundToInt rounds halves upward, so 432.5 becomes 433.
     */
    private fun ratioToPixels(value: Float): Int = value.roundToInt()
}
