/*
 * Refreshes the list cached in listState.cache, but only when both enabled and enabledState are
 * true and the source has at least two items. With showProgress, the work goes to
 * FootprintSupport.refreshItems. Otherwise, when flag is set and either end item lacks a
 * resolvable label, the split labels are merged and written back, provided the coroutine is still
 * active and the source list has not changed.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.MutableState

class ListRefreshCoroutine(
    private val source: ListSource,
    private val enabled: Boolean,
    private val listState: MultiHolder,
    private val showProgress: Boolean,
    private val context: Context,
    private val flag: Boolean,
    private val enabledState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cache = listState.cache as MutableState<Any?>
        val list = source.currentList()

        // For example, a one-item source list returns here without touching the cache.
        if (!enabled || !enabledState.value || list.size < 2) {
            return
        }

        // The cached list, not the source list, is what gets refreshed or merged; the cast assumes
        // the cache holds a List.
        val value = cache.value as List<Any?>

        if (showProgress) {
            val resolver = TextResolver(context, null)
            val action = ClickAction(source, list, listState, 22)

            // Returning here keeps the label merge path from running as well.
            FootprintSupport.refreshItems(value, flag, resolver, action)
            return
        }

        if (!flag) return

        // Nothing to look up when both ends of the list already carry a label
        val firstItem = value.firstOrNull() as FootprintPoint?
        if (FootprintSupport.resolveLabel(firstItem?.label) != null) {
            val lastItem = value.lastOrNull() as FootprintPoint?
            if (FootprintSupport.resolveLabel(lastItem?.label) != null) return
        }

        val result = LabelUtils.mergeSplitLabels(value, LabelLoader(context, null, 0))
        // A refresh cancelled during the merge throws here and never writes to the cache.
        coroutineContext.ensureActive()
        // Only publish the result if the source list did not change meanwhile
        if (source.currentList() == list) {
            cache.value = result
        }
    }
}
