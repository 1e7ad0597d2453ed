/*
 * Builds the overview map layout for a route and renders a cached aerial preview for the layout's
 * camera. loadSegments turns the layout points into a route shape and builds segments with the
 * stored camera. If any anchor projects too close to the frame edge, it rebuilds them with no
 * camera. loadPreview checks the camera, then renders into a cache directory keyed by the clamped
 * height and the camera position.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File

class OverviewCacheLoader(
    private val layout: MapLayout,
    private val viewHeight: Int
) {
    suspend fun loadSegments(inputSegments: List<*>): MapLayout? {
        val points = layout.points.map { Pair(it.latitude, it.longitude) }
        val routeShape = RouteShapes.build(points, RouteShapeOptions(2, null, 0))

        val segments = OverviewLayouts.build(inputSegments, viewHeight, layout.camera, routeShape)
            ?.takeIf { result -> result.visibility.any { it } }
        if (segments != null) {
            val height = viewHeight.toDouble()
            val half = height * 0.16
            // Fall back to a free camera when an anchor lands within 16% of a frame edge (1080 px wide).
            for (anchor in segments.anchors) {
                val displayPos = OverviewLayouts.project(anchor.first, anchor.second, segments.camera, 1080, viewHeight)
                // 172.8 and 907.2 lie 16% in from each side of 1080; with viewHeight 1000, the
                // vertical bounds are 160 and 840.
                if (displayPos.first < 172.8 || displayPos.first > 907.2 || displayPos.second < half || displayPos.second > height - half) {
                    return OverviewLayouts.build(inputSegments, viewHeight, null, routeShape)
                }
            }
        }
        return segments
    }

    suspend fun loadPreview(context: Context): Bitmap? {
        val gpsPoint = layout.camera
        require(
            OverviewLayouts.isValidLatLng(gpsPoint.latitude, gpsPoint.longitude) &&
                gpsPoint.zoom.isFinite() && gpsPoint.zoom in 0.0..22.0
        )
        val previewCapTiles = viewHeight.coerceIn(512, 2160)
        val mapTileDir = File(
            File(context.cacheDir, "footprint-immersive-overview"),
            "aerial-city-20261013-v2-" + previewCapTiles + "-" +
                AerialSnapshots.cacheKey(gpsPoint.latitude, gpsPoint.longitude, gpsPoint.zoom, 1080)
        )
        return AerialSnapshots.render(
            context,
            mapTileDir,
            gpsPoint.latitude,
            gpsPoint.longitude,
            gpsPoint.zoom,
            1080,
            MapStyle.Light,
            4,
            25000L,
            previewCapTiles,
            persist = true
        )
    }
}
