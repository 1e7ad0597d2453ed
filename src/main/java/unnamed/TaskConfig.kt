// TaskConfig: DelayedTask2's target (a packed Offset) and the animation that reaches it.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Offset

class TaskConfig(@JvmField val delay: Long, @JvmField val animationSpec: AnimationSpec<Offset>)
