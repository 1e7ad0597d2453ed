// ContextCallback: the guard a frame export's encoder (kind 7) and renderer (kind 8) call before each step: it throws once the export's coroutine is cancelled.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

class ContextCallback(@JvmField val kind: Int, @JvmField val context: CoroutineContext) : () -> Unit {
    override fun invoke() {
        context.ensureActive()
    }
}
