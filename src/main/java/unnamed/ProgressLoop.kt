/*
 * Runs a FrameStep for owner on the monotonic frame clock, one per frame, starting from the
 * progress ComposeStateHelper derives from the scope's context, until the scope stops being
 * active.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class ProgressLoop(
    private val owner: AnimationDriver,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val progress = ComposeStateHelper.initialProgress(scope.coroutineContext)
        while (scope.isActive) {
            coroutineContext.monotonicFrameClock.withFrameNanos(FrameStep(owner, progress, 4))
        }
    }
}
