package unnamed

import kotlin.coroutines.coroutineContext

internal class ProgressLoop(
    private val owner: AnimationDriver,
) {
    suspend operator fun invoke(scope: WorkScope) {
        // The progress is read once, and every frame step reuses that same object.
        val progress = ComposeStateHelper.initialProgress(scope.context())
        // Requests one frame per iteration until the scope is no longer active.
        while (ScopeState.isActive(scope)) {
            FrameClocks.of(coroutineContext).awaitFrame(FrameStep(owner, progress, 4))
        }
    }
}
