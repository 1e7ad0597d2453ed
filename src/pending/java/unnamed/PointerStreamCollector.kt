package unnamed

import java.util.ArrayList
import androidx.compose.ui.input.pointer.PointerInputChange

internal class PointerStreamCollector(
    private val mode: Int,
    private val receiver: Any,
) {
    suspend operator fun invoke(scope: CoroutineScopeLike) {
        when (mode) {
            0 -> {
                // The down event is consumed before the callback so other handlers do not react to
                // it.
                val down = ExceptionUtils.awaitDown(scope)
                down.consume()
                val onDown = receiver as (Geometry2) -> Unit
                onDown(Geometry2(down.packedPosition))
                // awaitRelease may return null, for example when the gesture is cancelled, so the
                // release is consumed only if present.
                val up = PointerGestures.awaitRelease(scope, PointerPass.Main)
                up?.consume()
            }

            1 -> {
                val onActiveChange = receiver as (Boolean) -> Unit
                // This loop never returns on its own; it ends only when the pointer scope is
                // cancelled.
                while (true) {
                    val event = scope.awaitState(PointerPass.Initial)
                    onActiveChange(!PointerEvents.isIdle(event))
                }
            }

            else -> {
                val tracker = receiver as PointerTracker
                val down = PointerGestures.awaitFirstPress(scope, 2)
                tracker.trackedId = down.id
                tracker.lastPosition = down.packedPosition
                while (true) {
                    val changes = scope.awaitState(PointerPass.Main).pointers
                    val pressed = ArrayList<PointerInputChange>(changes.size)
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if (change.pressed) {
                            pressed.add(change)
                        }
                    }
                    var tracked: PointerInputChange? = null
                    for (i in 0 until pressed.size) {
                        // The same finger is kept while it stays pressed, so position updates do
                        // not jump between fingers.
                        if (pressed[i].id == tracker.trackedId) {
                            tracked = pressed[i]
                            break
                        }
                    }
                    if (tracked == null) {
                        // If the tracked finger was lifted, another pressed pointer takes over;
                        // with none left, pickOne gets an empty list.
                        tracked = CollectionHelpers.pickOne(pressed)
                    }
                    if (tracked != null) {
                        tracker.trackedId = tracked.id
                        tracker.lastPosition = tracked.packedPosition
                    }
                    // The check comes after the update, so lastPosition keeps the last pressed
                    // position when all fingers are up.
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
