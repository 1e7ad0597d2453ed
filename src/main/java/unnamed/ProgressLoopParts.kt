// ProgressLoopParts: what ProgressLoop drives once a frame: the animation (AnimationDriver), the frame step handing it the
// frame time and the loop's duration scale (FrameStep kind 4), and that scale, read once from the loop's context
// (ComposeStateHelper.initialProgress: its MotionDurationScale, 1 when none).
package unnamed

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

interface AnimationDriver {
    fun onFrame(frameTimeNanos: Long, durationScale: Float)
}

object ComposeStateHelper {
    @JvmStatic
    fun initialProgress(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

class FrameStep(private val owner: AnimationDriver, private val progress: Float, private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = owner.onFrame(frameTimeNanos, progress)
}
