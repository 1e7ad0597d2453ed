/*
 * Reads pointer input in one of three ways chosen by mode, with receiver cast to the type that
 * mode expects. Mode 0 waits for a down, consumes it, reports its position and then consumes the
 * matching up unless the gesture was cancelled. Mode 1 reports, for every event in the Initial
 * pass, whether the pointers are not idle, and never returns by itself. Any other mode keeps a
 * PointerTracker on one pressed pointer, moving to another when it lifts, until no pointer is
 * pressed.
 */
package unnamed

import java.util.ArrayList
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class PointerStreamCollector(
    private val mode: Int,
    private val receiver: Any,
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        when (mode) {
            0 -> {
                val down = ExceptionUtils.awaitDown(scope)
                down.consume()
                val onDown = receiver as (Offset) -> Unit
                onDown(down.position)
                val up = scope.waitForUpOrCancellation(PointerEventPass.Main)
                up?.consume()
            }

            1 -> {
                val onActiveChange = receiver as (Boolean) -> Unit
                while (true) {
                    val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                    onActiveChange(!PointerEvents.isIdle(event))
                }
            }

            else -> {
                val tracker = receiver as PointerTracker
                // Passing false lets a down that another handler already consumed still start
                // tracking.
                val down = scope.awaitFirstDown(false)
                tracker.trackedId = down.id
                tracker.lastPosition = down.position.packedValue
                while (true) {
                    val changes = scope.awaitPointerEvent(PointerEventPass.Main).changes
                    val pressed = ArrayList<PointerInputChange>(changes.size)
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if (change.pressed) {
                            pressed.add(change)
                        }
                    }
                    var tracked: PointerInputChange? = null
                    for (i in 0 until pressed.size) {
                        if (pressed[i].id == tracker.trackedId) {
                            tracked = pressed[i]
                            break
                        }
                    }
                    if (tracked == null) {
                        // When the tracked pointer has lifted, another pressed one is taken, so
                        // the tracker follows multi-touch handoffs.
                        tracked = CollectionHelpers.pickOne(pressed)
                    }
                    if (tracked != null) {
                        tracker.trackedId = tracked.id
                        tracker.lastPosition = tracked.position.packedValue
                    }
                    // lastPosition keeps the last pressed position, because an empty list skips
                    // the update above.
                    if (pressed.isEmpty()) {
                        // -1 marks that no pointer is tracked any more.
                        tracker.trackedId = -1L
                        return
                    }
                }
            }
        }
    }
}
