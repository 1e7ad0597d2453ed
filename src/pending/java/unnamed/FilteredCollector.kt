/*
 * A flow collector whose emit behaviour depends on kind, and which reads its three untyped fields
 * differently for each kind. Kind 0 writes a boolean into a holder, kind 1 drops values until the
 * predicate first rejects one, and any other kind delegates to runWithContext.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector(
    val state: Any,
    val upstream: Any,
    val filter: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Always builds kind 2: the filter becomes state, its context elements become upstream, and
     * the downstream node is wrapped in a BannerTask.
     */
    constructor(node: FlowCollector<Any?>, filter: ChainedModifier) : this(
        filter,
        EditorHelpers.contextElements(filter),
        BannerTask(node, null, 8),
        2
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val filterVal = value as Boolean
                val filterConfig = upstream as FilterSettings
                state as MutableHolder
                if (filterVal) {
                    // A true input stores the result of the held two-argument function, applied to
                    // the settings' current and target values. A false input stores false.
                    state.value = ((filter as MutableState<Any?>).value as (Any?, Any?) -> Any?).invoke(filterConfig.currentValue(), filterConfig.target.value) as Boolean
                } else {
                    state.value = false
                }
            }
            1 -> {
                val parent = state as Builder
                // Once the flag is set, every later value is forwarded without calling the
                // predicate.
                if (parent.flag) {
                    (upstream as FlowCollector<Any?>).emit(value)
                    return
                }
                // Example: the predicate returns true for 1 and 2 and false for 3. Then 1 and 2
                // are dropped, 3 sets the flag and is emitted, and 4 onward pass straight through.
                if (!((filter as ErrorReportUploader).invoke(value) as Boolean)) {
                    parent.flag = true
                    (upstream as FlowCollector<Any?>).emit(value)
                }
            }
            else -> runWithContext(state as ChainedModifier, value, upstream, filter as BannerTask)
        }
    }
}
