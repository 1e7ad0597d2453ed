// RouteFetcher: requests one road route through the given points (RouteUtils.fetchRouteBySegments).
package unnamed

fun interface RouteFetcher {
    suspend fun fetch(points: List<Pair<Double, Double>>): RouteResult
}
