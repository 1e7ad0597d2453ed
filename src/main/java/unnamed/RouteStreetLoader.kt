/*
 * Loads the street list for the route destination, resuming from StreetProgress cached for the
 * same destination and map type, and publishes each stage through routeState. Each run takes a
 * number from loadSeq, and StreetCallback, ProgressReporter and isRouteStillCurrent compare
 * against it, so a newer run or a route change makes an older run drop its results. Progress sits
 * in a shared Ref, so the callbacks and this method see the same latest value.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

public class RouteStreetLoader(
    private val routeState: RouteState,
    private val shouldUseGoogleDirections: Boolean,
    private val destinationNameForComparison: Boolean,
    private val canUseNativeTurnByTurn: Boolean,
    private val hasForegroundLocationPermission: Boolean,
    private val skipProviderGeocode: Boolean,
    private val loadSerial: Int,
    private val forcedDestinationAlternatives: MapType,
    private val loadSeq: MutableIntState,
    private val isLoadingRoute: Navigator,
    private val isRouteLoading: Navigator,
    private val userMessage: MutableState<*>,
    private val routeOptions: Navigator,
    private val recoverFromNativeRoute: Navigator,
    private val routeProviderIds: Context
) {
    public final suspend fun invokeSuspend() {
        // Bumping the counter first supersedes any run in flight: with loadSeq at 4 this run takes
        // 5, and a run holding 4 then fails isRouteStillCurrent and skips clearing the loading
        // flag in finally.
        loadSeq.intValue = loadSeq.intValue + 1
        val seq = loadSeq.intValue
        isLoadingRoute.setActive(false)
        isRouteLoading.noticeState.value = false
        val destination = routeState.destination()
        // cached progress only counts for the same destination and map type
        var cached = routeState.streetProgress.value as StreetProgress?
        if (cached == null || cached.destination !== destination || cached.mapType !== forcedDestinationAlternatives) {
            cached = null
        }
        // Stale progress is removed from routeState even when the run returns early below, so
        // streets from another destination or map type are not left published.
        if (routeState.streetProgress.value as StreetProgress? != null && cached == null) {
            routeState.setStreetProgress(null)
        }
        if (!shouldUseGoogleDirections || destination == null || !destinationNameForComparison
            || !canUseNativeTurnByTurn || !(userMessage.value as Boolean) || routeOptions.isPaused()
            || hasForegroundLocationPermission || skipProviderGeocode || !routeState.hasRoute()
            || routeState.activeRouteId != routeState.routeId()
        ) {
            return
        }
        // A load for an older serial or map type is dropped, as is a cached progress that is both
        // completed and finished, which includes a failure recorded by the catch below.
        if (routeState.serial.intValue != loadSerial || routeState.mapType() !== forcedDestinationAlternatives
            || cached != null && cached.completed && cached.finished
        ) {
            return
        }
        // Both StreetCallback instances get this Ref, so they and this method read and replace the
        // same current progress.
        val progress = Ref.ObjectRef<Any?>()
        if (cached == null) {
            cached = StreetProgress(
                destination,
                forcedDestinationAlternatives,
                StreetList(emptyList()),
                false,
                0,
                null,
                false,
                0,
                false
            )
        }
        progress.element = cached
        isLoadingRoute.busyState.value = true
        // Both values start at the known street count, e.g. (12, 12) for a cache holding 12
        // streets, (0, 0) for a fresh one.
        recoverFromNativeRoute.progressState.value = Pair(
            (progress.element as StreetProgress).streets.items.size,
            (progress.element as StreetProgress).streets.items.size
        )
        try {
            try {
                // The preview is fetched only while the progress has none; StreetCallback variant
                // 0 serves this step and variant 1 the street batches.
                if ((progress.element as StreetProgress).preview == null) {
                    fetchPreview(
                        PreviewLoad(routeProviderIds, destination, loadSerial, null),
                        StreetCallback(
                            progress, routeState, seq, destination, forcedDestinationAlternatives,
                            shouldUseGoogleDirections, hasForegroundLocationPermission, skipProviderGeocode,
                            loadSeq, userMessage, routeOptions, 0
                        )
                    )
                }
                val streets = withContext(WorkDispatchers.background, DestinationTask(destination, null, 8)) as List<*>
                if (!(progress.element as StreetProgress).completed) {
                    val batch = computeBatchSize(streets.size)
                    val known = (progress.element as StreetProgress).streets
                    val result = loadStreets(
                        streets,
                        known,
                        StreetBatchLoader(routeProviderIds, forcedDestinationAlternatives, batch, null),
                        StreetCallback(
                            progress, routeState, seq, destination, forcedDestinationAlternatives,
                            shouldUseGoogleDirections, hasForegroundLocationPermission, skipProviderGeocode,
                            loadSeq, userMessage, routeOptions, 1
                        ),
                        ProgressReporter(seq, loadSeq, recoverFromNativeRoute),
                        batch
                    ) as StreetResult
                    coroutineContext.ensureActive()
                    // A route change during loading becomes a CancellationException, so it passes
                    // through the rethrow below instead of being recorded as a failure.
                    if (!isRouteStillCurrent(
                            seq, routeState, destination, forcedDestinationAlternatives, shouldUseGoogleDirections,
                            hasForegroundLocationPermission, skipProviderGeocode, loadSeq, userMessage, routeOptions
                        )
                    ) {
                        throw CancellationException("Route changed before street completion")
                    }
                    val completed = (progress.element as StreetProgress).copy(
                        streets = result.streets,
                        completed = true,
                        streetCount = result.count
                    )
                    progress.element = completed
                    routeState.setStreetProgress(completed)
                }
                val current = progress.element as StreetProgress
                // Finishing is a separate step, so a progress already completed from cache is
                // marked finished without reloading streets.
                if (!current.finished) {
                    val finished = current.copy(finished = true, failures = 0)
                    progress.element = finished
                    routeState.setStreetProgress(finished)
                }
            } catch (cause: CancellationException) {
                throw cause
            } catch (exception: Exception) {
                // A failure is recorded only while this run is current, as completed and finished
                // with streetCount 1 and failures 1, so later runs on the same destination and map
                // type return early at the completed-and-finished check.
                if (isRouteStillCurrent(
                        seq, routeState, destination, forcedDestinationAlternatives, shouldUseGoogleDirections,
                        hasForegroundLocationPermission, skipProviderGeocode, loadSeq, userMessage, routeOptions
                    )
                ) {
                    routeState.setStreetProgress(
                        (progress.element as StreetProgress).copy(
                            completed = true,
                            streetCount = 1,
                            finished = true,
                            failures = 1
                        )
                    )
                }
            }
        } finally {
            // only the newest load may clear the loading flag
            if (loadSeq.intValue == seq) {
                isLoadingRoute.setActive(false)
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun isRouteStillCurrent(
            seq: Int,
            routeState: RouteState,
            destination: LayoutSpec?,
            mapType: MapType,
            shouldUseGoogleDirections: Boolean,
            hasForegroundLocationPermission: Boolean,
            skipProviderGeocode: Boolean,
            loadSeq: MutableIntState,
            userMessage: MutableState<*>,
            routeOptions: Navigator
        ): Boolean {
            // Unlike the entry checks, this also requires the IMMERSIVE view mode and does not
            // look at the serial, route presence or turn-by-turn flag.
            return loadSeq.intValue == seq && routeState.destination() === destination
                && routeState.mapType() === mapType && routeState.viewMode() == ReaderMode.IMMERSIVE
                && routeState.activeRouteId == routeState.routeId() && shouldUseGoogleDirections
                && userMessage.value as Boolean && !hasForegroundLocationPermission && !skipProviderGeocode
                && !routeOptions.isPaused()
        }
    }
}
