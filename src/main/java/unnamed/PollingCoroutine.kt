/*
 * Refreshes a clock state once a second until the promotion end time is reached, then increments
 * waterfallId once so observers can react.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun pollCounter(
    adState: MutableState<Any?>,
    currentTimeMs: MutableLongState,
    waterfallId: MutableIntState,
) {
    // Returns at once when the catalog has no promotion or no end time.
    val endTime = (adState.value as PayCatalog).promotion?.endTime ?: return
    while (true) {
        currentTimeMs.longValue = System.currentTimeMillis()
        if (currentTimeMs.longValue >= endTime) {
            ++waterfallId.intValue
            break
        }
        delay(1000)
    }
}
