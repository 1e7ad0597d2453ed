/*
 * Clears every field of the selection state when there is no selection id; otherwise, if enabled,
 * applies the selection through ExceptionUtils.applySelection.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SelectionResetter(
    private val selectionId: String?,
    private val state: SelectionState,
    private val enabled: Boolean,
    private val index: Int,
    private val dataSource: MutableState<() -> Unit>,
    private val fallbackSource: MutableState<(String, Int) -> Unit>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (selectionId == null) {
            state.requestKey = null
            state.requestData = null
            state.result.value = null
            state.loading.value = false
            state.failure.value = null
            state.loaded.value = false
            return
        }
        if (enabled) {
            // The callbacks are read from their MutableStates at call time, so the latest ones are
            // used.
            ExceptionUtils.applySelection(state, selectionId, index, dataSource.value, fallbackSource.value)
        }
    }
}
