/*
 * Suspend lambda with two unrelated jobs. The constructor used sets kind, and kind decides which
 * lateinit fields are assigned and which branch invoke runs; each branch reads only its own
 * fields. Kind 0 restores a cloud config from the receiver through AppHelpers.restore, runs task,
 * clears the selection in configStore and shows a status message. Kind 1 treats the receiver as a
 * CoroutineScope and runs an address task and a location task concurrently. It then returns a
 * GeocodedLocation that pairs the fresh location with either the previous address, when the
 * position barely moved, or a newly looked-up address.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

class RestoreConfigCoroutine : suspend (Any?) -> Any? {
    val kind: Int

    private lateinit var entry: CloudConfigEntry
    private lateinit var task: () -> Unit
    private lateinit var variant: ControlState
    private lateinit var scope: MutableState<*>
    private lateinit var repository: MutableState<*>
    private lateinit var context: Context
    private lateinit var session: MutableIntState
    private lateinit var statusText: MutableState<*>
    private lateinit var configStore: ControlState
    private lateinit var flagThree: MutableState<String>

    private var initial: GeocodedLocation? = null
    private lateinit var location: MapLocation
    private lateinit var locationSink: ResultSink
    private lateinit var provider: AddressProvider
    private lateinit var query: LookupQuery
    private lateinit var resultSink: ResultSink
    private lateinit var settings: LookupSettings

    constructor(
        entry: CloudConfigEntry,
        task: () -> Unit,
        variant: ControlState,
        scope: MutableState<*>,
        repository: MutableState<*>,
        context: Context,
        session: MutableIntState,
        statusText: MutableState<*>,
        configStore: ControlState,
        flagThree: MutableState<String>,
    ) {
        // Kind 0 selects the restore branch of invoke, which reads only the fields assigned here.
        kind = 0
        this.entry = entry
        this.task = task
        this.variant = variant
        this.scope = scope
        this.repository = repository
        this.context = context
        this.session = session
        this.statusText = statusText
        this.configStore = configStore
        this.flagThree = flagThree
    }

    constructor(
        initial: GeocodedLocation?,
        location: MapLocation,
        locationSink: ResultSink,
        provider: AddressProvider,
        query: LookupQuery,
        resultSink: ResultSink,
        settings: LookupSettings,
    ) {
        // Kind 1 selects the location branch, which reads only these fields.
        kind = 1
        this.initial = initial
        this.location = location
        this.locationSink = locationSink
        this.provider = provider
        this.query = query
        this.resultSink = resultSink
        this.settings = settings
    }

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                // The receiver must be CloudConfigData here; any other type throws
                // ClassCastException.
                AppHelpers.restore(
                    variant, scope, repository, context, session, statusText, receiver as CloudConfigData, entry
                )
                task()

                configStore.select(null)
                flagThree.value = "已恢复到本机配置库，可在「我的配置」中应用"
                return Unit
            }
            else -> {
                val coroutineScope = receiver as CoroutineScope
                // current starts as initial and is shared with AddressTask as a reference, and
                // every later step reads and updates current.element.
                val current = Ref.ObjectRef<GeocodedLocation?>()
                current.element = initial

                val addressJob = coroutineScope.async(
                    block = AddressTask(initial, location, provider, query, current, resultSink, null)
                )
                val locationJob = coroutineScope.async(block = LocationTask(settings, provider, null, 17))
                // The address job must finish before current.element is compared with the new
                // location.
                addressJob.join()

                // With no location result, the branch returns whatever address result current
                // holds, which may be null.
                val resolved = locationJob.await() ?: return current.element

                val coordinate = resolved.coordinate
                val previous = current.element
                run {
                    if (previous != null) {
                        val last = previous.location.coordinate
                        // Keep the previous address when the position has barely moved
                        if (Math.abs(last.zoom - coordinate.zoom) < 0.08f
                            && (Math.abs(last.latitude - coordinate.latitude) < 0.0006
                                    && Math.abs(last.longitude - coordinate.longitude) < 0.0006)
                        ) {
                            val updated = GeocodedLocation(resolved, previous.address)
                            current.element = updated
                            resultSink.accept(updated)
                            return@run
                        }
                    }
                    // With no previous result and the coordinate equal to the location's own
                    // coordinate, no lookup is made.
                    if (coordinate == location.coordinate && previous == null) {
                        return@run
                    }

                    // The coordinate lookup goes through TimeoutUtils.runWithTimeout with 600L; a
                    // null address leaves current.element unchanged.
                    val address = TimeoutUtils.runWithTimeout(
                        600L, ProviderAction(18, provider), CoordinateLookupTask(query, coordinate, null, 3)
                    )
                    if (address != null) {
                        val updated = GeocodedLocation(resolved, address)
                        current.element = updated
                        resultSink.accept(updated)
                    }
                }

                // When no geocoded result exists, the bare location goes to locationSink instead;
                // the return value can then be null.
                if (current.element == null) {
                    locationSink.accept(resolved)
                }
                return current.element
            }
        }
    }
}
