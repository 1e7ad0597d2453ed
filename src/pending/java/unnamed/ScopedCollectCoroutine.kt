package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

internal class ScopedCollectCoroutine(
    private val kind: Int,
    private val delegate: suspend (ProduceStateScope<Any?>) -> Unit,
    private val flowSink: MutableState<Any?>,
) {
    /**
     * Wraps the sink together with the caller's coroutine context and hands it
     * to the delegate.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The wrapper carries the caller's context, so the delegate's work sees this scope's job
        // and cancellation.
        delegate(FrameWrapper(flowSink, scope.coroutineContext))
    }
}
