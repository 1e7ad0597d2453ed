/*
 * Turns 2 to 24 coordinate pairs into a point sequence that follows roads, using a remote route
 * service. fetchRouteBySegments asks a RouteFetcher for the whole range of waypoints first. When a
 * range is rejected or fails, it halves the range, cuts each returned route back into per-leg
 * pieces, and merges the legs, using straight lines for any leg left unrouted. fetchRoute runs
 * requests one at a time under routeMutex, keeps them at least 1.1 s apart via lastRequestTime,
 * and retries once. It also keeps a four-entry cache shared by every caller. parseRouteResponse
 * reads points and distance out of the response body.
 */
package unnamed

import java.net.URLEncoder
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal object RouteUtils {
    // 路径规划请求串行执行，并与上一次请求保持间隔。
    val routeMutex = Mutex()
    var lastRequestTime: Long = 0 // 上次请求发出的时间（纳秒）

    /**
     * 分段路径规划：整段不满足距离条件或请求失败时对半拆分后继续请求，最多请求 7 次；
     * 异常要求终止时不再拆分。各段结果由 [mergeSegmentRoutes] 合并。
     */
    suspend fun fetchRouteBySegments(
        points: List<Pair<Double, Double>>,
        fetcher: RouteFetcher,
    ): List<Pair<Double, Double>> {
        require(points.size in 2..24)
        require(points.all { ExceptionUtils.isValidLatLng(it.first, it.second) })
        // One slot per leg: slot i holds the route from points[i] to points[i+1], and null means
        // that leg has no route yet.
        val segmentRoutes = MutableList<List<Pair<Double, Double>>?>(points.size - 1) { null }
        val pending = ArrayDeque<Pair<Int, Int>>()
        pending.addLast(0 to points.size - 1)
        var stopped = false
        var requestCount = 0
        // The queue is first-in first-out, so ranges are tried breadth-first. With 5 points, a
        // failed (0,4) leads to (0,2) and then (2,4). The cap of 7 counts only requests actually
        // sent.
        while (pending.isNotEmpty() && !stopped && requestCount < 7) {
            coroutineContext.ensureActive()
            val (start, end) = pending.removeFirst()
            val segment = points.subList(start, end + 1)
            if (segment.size >= 2) {
                val legs = segment.zipWithNext { from, to ->
                    ExceptionUtils.distanceBetween(from.first, from.second, to.first, to.second)
                }
                // 只请求至少有一段距离超过 10、单段不超过 1.5e6 且总长不超过 4e6 的片段
                if (legs.isNotEmpty() && legs.any { it > 10.0 } && legs.all { it <= 1.5e6 } && legs.sum() <= 4e6) {
                    requestCount++
                    try {
                        val route = fetcher.fetch(segment)
                        val pieces = splitRouteAtWaypoints(segment, route.points)
                        if (pieces != null) {
                            // The number of pieces equals the number of legs in the segment, so
                            // slots start through end-1 are filled.
                            pieces.forEachIndexed { index, piece -> segmentRoutes[start + index] = piece }
                            // A routed range is not split further.
                            continue
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: RouteException) {
                        // A non-fatal failure falls through to splitting. A fatal one ends the
                        // loop and leaves the remaining legs null.
                        stopped = e.fatal
                    }
                }
            }
            // A single-leg range cannot be split. The halves share mid, so every leg lands in
            // exactly one half.
            if (end - start > 1 && !stopped) {
                val mid = (start + end) / 2
                pending.addLast(start to mid)
                pending.addLast(mid to end)
            }
        }
        return mergeSegmentRoutes(points, segmentRoutes)
    }

    /**
     * 路径规划：2 到 24 个坐标 → 沿道路的点序列。
     * - 结果按路由地址+请求坐标在内存中缓存（最多 4 条）；
     * - 请求之间至少间隔约 1.1 秒；
     * - 可重试的失败会再请求一次。
     */
    suspend fun fetchRoute(
        baseUrl: String,
        points: List<Pair<Double, Double>>,
    ): RouteResult {
        require(points.size in 2..24) { "路径规划的照片数量超出范围" }
        require(points.all { ExceptionUtils.isValidLatLng(it.first, it.second) }) { "路径规划包含无效坐标" }
        // Coordinates go into the key at full precision, so points that differ only past six
        // decimals miss the cache even though they produce the same URL.
        val cacheKey = "${baseUrl.trimEnd('/')}:${points.joinToString(";") { "${it.first},${it.second}" }}"
        // Cache hits return without waiting on the mutex or the spacing delay.
        synchronized(routeCache) { routeCache[cacheKey] }?.let { return it }

        require(points.size >= 2) { "路径规划至少需要两个点" }

        val postStr = JSONObject().apply {
            put("orig", formatCoordinate(points.first()))
            put("dest", formatCoordinate(points.last()))
            if (points.size > 2) {
                put("mid", points.subList(1, points.size - 1).joinToString(";") { formatCoordinate(it) })
            }
            put("style", "0")
        }.toString()
        val url = "${baseUrl.trimEnd('/')}?postStr=${URLEncoder.encode(postStr, "UTF-8")}&type=search"

        return routeMutex.withLock {
            // The key is checked again because another coroutine may have stored it while this one
            // waited for the lock.
            synchronized(routeCache) { routeCache[cacheKey] }?.let { return@withLock it }
            var route: RouteResult? = null
            for (attempt in 0 until 2) {
                coroutineContext.ensureActive()
                // 保证与上一次请求至少间隔 1.1 秒（含重试间隔）
                val elapsed = (System.nanoTime() - lastRequestTime) / 1_000_000
                if (lastRequestTime != 0L && elapsed < 1100) delay(1100 - elapsed)
                // The timestamp is set before the call, so spacing is measured between send times,
                // and a retry waits too.
                lastRequestTime = System.nanoTime()

                try {
                    route = withContext(Dispatchers.IO) { remoteFetch(url) }
                    break
                } catch (e: RouteException) {
                    // A non-retryable error is rethrown at once, and a retryable one only on the
                    // second attempt.
                    if (!e.retryable || attempt == 1) throw e
                }
            }
            coroutineContext.ensureActive()
            // The loop either breaks with a route or throws, so route is set here.
            val result = checkNotNull(route)
            synchronized(routeCache) {
                routeCache[cacheKey] = result
                // LinkedHashMap keeps insertion order and reads do not reorder it, so the oldest
                // inserted key is evicted first, whatever its use.
                while (routeCache.size > 4) routeCache.remove(routeCache.keys.first())
            }
            result
        }
    }


    /**
     * Only the first routelatlon element is read. Entries without exactly two numeric parts are
     * skipped silently, but a numeric pair that fails validation throws code 4. Each "a,b" entry
     * is stored as (b, a), the reverse of formatCoordinate's output order.
     */
    fun parseRouteResponse(body: String): RouteResult {
        val routePointsMatch = routeLatLonRegex.find(body, 0)
            ?.groupValues?.get(1)?.trim()
            ?: throw RouteException("路径服务返回的路线格式无效", 4)
        val points = buildList {
            routePointsMatch.split(';').forEach { pair ->
                val latLon = pair.split(',')
                if (latLon.size == 2) {
                    val lat = latLon[0].trim().toDoubleOrNull()
                    val lon = latLon[1].trim().toDoubleOrNull()
                    if (lat != null && lon != null && !ExceptionUtils.isValidLatLng(lon, lat))
                        throw RouteException("道路坐标无效", 4)
                    if (lat != null && lon != null) add(lon to lat)
                }
            }
        }
        if (points.size < 2) throw RouteException("路径服务没有返回可用路线", 6)

        val totalDistanceKm = distanceRegex.find(body, 0)
            ?.groupValues?.get(1)
            ?.trim()?.toDoubleOrNull()
        // The distance is given in kilometres, so "12.5" becomes 12500.0. A missing or negative
        // value yields NaN.
        val totalDistanceMeters = totalDistanceKm?.takeIf { it >= 0.0 }?.let { it * 1000.0 }
        return RouteResult(points, totalDistanceMeters ?: Double.NaN)
    }

    /**
     * Locale.US forces a dot as the decimal separator.
     */
    fun formatCoordinate(point: Pair<Double, Double>): String = String.format(Locale.US, "%.6f,%.6f", point.second, point.first)

    val routeLatLonRegex = Regex("<routelatlon>([^<]*)</routelatlon>")
    val distanceRegex = Regex("<distance>([^<]*)</distance>")

    val routeCache = LinkedHashMap<String, RouteResult>()

    /** The route request itself (RemoteFetchContinuation, route variant): GET, parse, RouteException on failure. */
    fun remoteFetch(url: String): RouteResult = RemoteFetchContinuation(url, null, 2).invokeSuspend(Unit) as RouteResult

    /**
     * Cuts a route through [waypoints] into one piece per leg, at the route point nearest to each
     * inner waypoint (in order); null when a waypoint lies more than 2 km from the route.
     */
    private fun splitRouteAtWaypoints(
        waypoints: List<Pair<Double, Double>>,
        route: List<Pair<Double, Double>>,
    ): List<List<Pair<Double, Double>>>? {
        if (route.size < 2) return null
        val pieces = ArrayList<List<Pair<Double, Double>>>(waypoints.size - 1)
        var from = 0
        // The search starts at the previous cut, so cuts stay in order along the route. Strict <
        // keeps the first of equally near points.
        for (w in 1 until waypoints.size - 1) {
            val point = waypoints[w]
            var best = -1
            var bestDistance = Double.MAX_VALUE
            for (i in from until route.size) {
                val d = ExceptionUtils.distanceBetween(point.first, point.second, route[i].first, route[i].second)
                if (d < bestDistance) {
                    bestDistance = d
                    best = i
                }
            }
            if (best < 0 || bestDistance > 2000.0) return null
            pieces.add(route.subList(from, best + 1).toList())
            // The cut point is the last point of one piece and the first of the next. Merging
            // drops the repeated point. For example, a cut at index 4 of 10 points gives [0..4]
            // and [4..9].
            from = best
        }
        if (route.size - from < 1) return null
        pieces.add(route.subList(from, route.size).toList())
        return pieces
    }

    /** Joins the legs in order; a leg without a route becomes the straight line between its two points. */
    private fun mergeSegmentRoutes(
        points: List<Pair<Double, Double>>,
        segmentRoutes: List<List<Pair<Double, Double>>?>,
    ): List<Pair<Double, Double>> {
        val merged = ArrayList<Pair<Double, Double>>()
        for (i in 0 until points.size - 1) {
            val leg = segmentRoutes.getOrNull(i) ?: listOf(points[i], points[i + 1])
            for (point in leg) {
                // Skipping a point equal to the previous one removes the shared endpoint between
                // adjacent legs.
                if (merged.isEmpty() || merged.last() != point) merged.add(point)
            }
        }
        return merged
    }
}
