// MotionTracker: a drag's velocity tracker (LambdaWrapper 2 adds each change's time and packed position), over Compose's VelocityTracker.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker

class MotionTracker {
    @JvmField val tracker = VelocityTracker()

    fun addPosition(timeMillis: Long, position: Long) {
        tracker.addPosition(timeMillis, Offset(position))
    }
}
