/*
 * Tracks one seek gesture in a pointer input scope: on the first down it reports the start, then
 * follows the pressed pointer, passing each movement delta to onFrameChanged and switching to
 * another pressed pointer when the tracked one lifts. A release ends with onDrag, and a consumed
 * or vanished pointer ends with onCancel. The completed flag makes onCancel also run if waiting is
 * interrupted by an exception such as coroutine cancellation.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange

internal suspend inline fun AwaitPointerEventScope.seekToFrame(
    crossinline onPointerSeek: (PointerInputChange) -> Unit,
    crossinline onFrameChanged: (PointerInputChange, Offset) -> Unit,
    crossinline onCancel: () -> Unit,
    crossinline onDrag: (PointerInputChange) -> Unit
) {
    // The down is awaited in the Initial pass and then again in the default pass; the Initial
    // change supplies the tracked id and a zero first delta, and the later change goes to
    // onPointerSeek.
    val initialPointerEvent: PointerInputChange =
        awaitFirstDown(false, PointerEventPass.Initial)
    val downChange: PointerInputChange = awaitFirstDown(requireUnconsumed = false)
    var completed = false
    try {
        onPointerSeek(downChange)
        onFrameChanged(initialPointerEvent, Offset(0L))
        var activeDragPointerId: PointerId = initialPointerEvent.id
        val currentPointers: List<PointerInputChange> = currentEvent.changes
        val initialChange: PointerInputChange? =
            currentPointers.firstOrNull { it.id == activeDragPointerId }
        var trackedPointerChange: PointerInputChange? = null
        // Dragging is followed only if the pointer is still pressed in the current event.
        if (initialChange != null && initialChange.pressed) {
            dragLoop@ while (true) {
                // Wait until the tracked pointer moves, is released or disappears;
                // when it is released while another pointer is still down, follow that one
                var pointerId: PointerId = activeDragPointerId
                var foundDragChange: PointerInputChange? = null
                while (true) {
                    val event: PointerEvent = awaitPointerEvent(PointerEventPass.Main)
                    foundDragChange = event.changes.firstOrNull { it.id == pointerId }
                    if (foundDragChange == null) {
                        break
                    }
                    if (foundDragChange.changedToUpIgnoreConsumed()) {
                        val otherDown: PointerInputChange =
                            event.changes.firstOrNull { it.pressed } ?: break
                        pointerId = otherDown.id
                    } else if (foundDragChange.previousPosition != foundDragChange.position) {
                        break
                    }
                }
                // A change consumed by another handler, or a pointer that disappears, cancels the
                // seek, even if that change was a release.
                if (foundDragChange == null || foundDragChange.isConsumed) {
                    break@dragLoop
                }
                if (foundDragChange.changedToUpIgnoreConsumed()) {
                    trackedPointerChange = foundDragChange
                    break@dragLoop
                }
                onFrameChanged(foundDragChange, foundDragChange.positionChange())
                activeDragPointerId = foundDragChange.id
            }
        }
        val finalChange: PointerInputChange? = trackedPointerChange
        if (finalChange != null) {
            // The release event can still carry movement, e.g. from (10,5) to (12,5) gives (2,0),
            // which is reported before onDrag.
            val finalDragDelta: Offset = finalChange.positionChange()
            if (finalDragDelta != Offset(0L)) {
                onFrameChanged(finalChange, finalDragDelta)
            }
        }
        completed = true
        if (finalChange == null) {
            onCancel()
        } else {
            onDrag(finalChange)
        }
    } finally {
        if (!completed) {
            onCancel()
        }
    }
}
