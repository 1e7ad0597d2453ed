/*
 * Resets the shares list and scrolls it; it does nothing when count is zero or less. Mode 0 clears
 * the cache flag, reapplies the layout using payload, cancels the state's copy and jumps to the
 * top. Any other mode clears the selection, reapplies the layout using cache, cancels the copy and
 * scrolls to the shares header.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class SharesLoadJob(private val mode: Int, private val state: SharesState?, private val count: Int, private val loader: PickerViewModel, private val cache: MutableState<Any?>, private val shared: Boolean, private val header: MutableState<Any?>, private val items: List<BandItem>?, private val progress: (Int) -> Unit, private val summary: (CacheBatch) -> Unit, private val payload: Any?) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            if (count > 0) {
                StateHelper.setFlag(cache, false)
                // payload must be a MutableState here, or the cast throws.
                StateHelper.applyLayout(shared, header, payload as MutableState<Any?>, progress, summary, Animations.List)
                state?.copy?.cancel()
                loader.jumpTo(0)
            }
            return
        }
        if (count > 0) {
            StateHelper.clearSelection(shared, cache, header, progress, summary, false)
            StateHelper.applyLayout(shared, header, cache, progress, summary, Animations.List)
            state?.copy?.cancel()
            val list = items
            val entry = loader.layoutInfo().items.firstOrNull { it.label == "shares-header" }
            // The header item's count is used when it is laid out. Otherwise the position is the
            // item count, at least 1, plus 2; five items give 7. In that case items must not be
            // null.
            val count = entry?.count ?: (list!!.size.coerceAtLeast(1) + 2)
            loader.scrollTo(count)
        }
    }
}
