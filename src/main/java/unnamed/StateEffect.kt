// LaunchedEffect of the profile cover preview (kind 5): when playing is allowed, after a short pause, starts a new preview run (counter + 1) and shows it; otherwise hides it.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class StateEffect(
    private val kind: Int,
    completion: Continuation<*>?,
    private val counter: MutableIntState,
    private val visible: MutableState<Boolean>,
    private val play: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!play) {
            visible.value = false
            return
        }
        delay(350L)
        counter.intValue += 1
        visible.value = true
    }
}
