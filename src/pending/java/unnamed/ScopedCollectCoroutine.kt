package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ScopedCollectCoroutine(
    private val kind: Int,
    private val delegate: suspend (FrameWrapper) -> Unit,
    private val flowSink: StateHolder5,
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
