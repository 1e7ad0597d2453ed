// RouteStreetParts: the pieces RouteStreetLoader's immersive street load runs on: its progress (StreetProgress over a StreetList),
// the street list of a route, the batch load with its progress report, the route preview and the callbacks that keep them only
// while the load is still current.
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive

data class StreetList(@JvmField val items: List<Any?>)

data class StreetResult(@JvmField val streets: StreetList, @JvmField val count: Int)

data class StreetProgress(
    @JvmField val destination: LayoutSpec?,
    @JvmField val mapType: MapType,
    @JvmField val streets: StreetList,
    @JvmField val completed: Boolean,
    @JvmField val streetCount: Int,
    @JvmField val preview: Any?,
    @JvmField val finished: Boolean,
    @JvmField val failures: Int,
    @JvmField val limited: Boolean,
)

object WorkDispatchers {
    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO
}

/** The streets of a route (kind 8): its road's points, in order. */
class DestinationTask(@JvmField val destination: LayoutSpec, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = destination.path.toList()
}

/** The preview of a route: a map of its road's middle point at the zoom that fits it. */
class PreviewLoad(@JvmField val context: Context, @JvmField val destination: LayoutSpec, @JvmField val serial: Int, completion: Continuation<*>?) {
    suspend fun load(): Any? {
        val point = destination.path.getOrNull(destination.path.size / 2) as? Pair<*, *> ?: return null
        val lat = (point.first as? Number)?.toDouble() ?: return null
        val lng = (point.second as? Number)?.toDouble() ?: return null
        return routeSnapshot(context, lat, lng, destination.maxZoom.coerceIn(0.0, 22.0), 1080, MapType.Light, 1080, false, 0)
    }
}

/** A batch of streets as loaded for the map's tiles: the streets themselves, their geometry being the route's. */
class StreetBatchLoader(@JvmField val context: Context, @JvmField val mapType: MapType, @JvmField val batch: Int, completion: Continuation<*>?) {
    suspend fun load(streets: List<Any?>): List<Any?> {
        kotlin.coroutines.coroutineContext.ensureActive()
        return streets
    }
}

/** Keeps what a load brought (kind 0 the preview, 1 the streets so far) while that load is still the current one. */
class StreetCallback(
    @JvmField val progress: Ref.ObjectRef<Any?>,
    @JvmField val routeState: RouteState,
    @JvmField val seq: Int,
    @JvmField val destination: LayoutSpec?,
    @JvmField val mapType: MapType,
    @JvmField val useDirections: Boolean,
    @JvmField val hasPermission: Boolean,
    @JvmField val skipGeocode: Boolean,
    @JvmField val loadSeq: MutableIntState,
    @JvmField val enabled: MutableState<*>,
    @JvmField val options: Navigator,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (!RouteStreetLoader.isRouteStillCurrent(seq, routeState, destination, mapType, useDirections, hasPermission, skipGeocode, loadSeq, enabled, options)) return
        val current = progress.element as StreetProgress
        val next = if (kind == 0) current.copy(preview = value) else current.copy(streets = value as StreetList)
        progress.element = next
        routeState.setStreetProgress(next)
    }
}

/** Reports (done, total) to the navigator while the load is still the newest. */
class ProgressReporter(@JvmField val seq: Int, @JvmField val loadSeq: MutableIntState, @JvmField val navigator: Navigator) : (Int, Int) -> Unit {
    override fun invoke(done: Int, total: Int) {
        if (loadSeq.intValue == seq) {
            (navigator.progressState as MutableState<Any?>).value = Pair(done, total)
        }
    }
}

fun computeBatchSize(count: Int): Int = (count / 10).coerceIn(1, 20)

suspend fun fetchPreview(load: PreviewLoad, callback: StreetCallback) {
    callback(load.load())
}

/** Loads the streets not yet known in batches, handing each step's list to the callback and the count to the reporter. */
suspend fun loadStreets(streets: List<*>, known: StreetList, loader: StreetBatchLoader, callback: StreetCallback, reporter: ProgressReporter, batch: Int): Any? {
    val items = ArrayList<Any?>(known.items)
    reporter(items.size, streets.size)
    while (items.size < streets.size) {
        val next = streets.subList(items.size, minOf(streets.size, items.size + batch.coerceAtLeast(1)))
        items.addAll(loader.load(next))
        callback(StreetList(items.toList()))
        reporter(items.size, streets.size)
    }
    return StreetResult(StreetList(items.toList()), items.size)
}
