/*
 * Turns pointer enter and exit events into hover interactions on `interactionSource`, keeping at
 * most one open `HoverInteraction.Enter` in `activeInteraction`. On the main pass, an enter event
 * launches a `PointerTask` with kind 0 and an exit event one with kind 1, in the node's coroutine
 * scope. The companion's suspend helpers emit an interaction and update the field. Cancelled input
 * and detach close any open hover through the non-suspending `tryEmitExit`. `interactionSource` is
 * lateinit and must be set before any event or detach arrives.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncController : Modifier.Node(), PointerInputModifierNode {
    lateinit var interactionSource: MutableInteractionSource

    /**
     * Non-null while a hover is open. The matching Exit must wrap this same Enter, so it is kept
     * until an exit is sent.
     */
    @JvmField
    var activeInteraction: HoverInteraction.Enter? = null

    override fun onCancelPointerInput() {
        tryEmitExit()
    }

    override fun onPointerEvent(
        event: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) {
        // Only the main pass reacts, so each event launches at most one task.
        if (pass == PointerEventPass.Main) {
            val type = event.type
            when {
                type == PointerEventType.Enter -> coroutineScope.launch(
                    block = PointerTask(this, null, 0) as suspend CoroutineScope.() -> Unit
                )
                type == PointerEventType.Exit -> coroutineScope.launch(
                    block = PointerTask(this, null, 1) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    override fun onDetach() {
        tryEmitExit()
    }

    /**
     * Non-suspending counterpart of `emitExit`, for callbacks that cannot suspend. The result of
     * `tryEmit` is ignored and the field is cleared either way.
     */
    fun tryEmitExit() {
        val active = this.activeInteraction
        if (active != null) {
            val release = HoverInteraction.Exit(active)
            interactionSource.tryEmit(release)
            this.activeInteraction = null
        }
    }

    companion object {
        @JvmStatic
        suspend fun emitEnter(node: SyncController) {
            // A second enter while one is open is dropped, so enters never stack.
            if (node.activeInteraction == null) {
                val enter = HoverInteraction.Enter()
                node.interactionSource.emit(enter)
                node.activeInteraction = enter
            }
        }

        @JvmStatic
        suspend fun emitExit(node: SyncController) {
            val active = node.activeInteraction
            if (active != null) {
                val release = HoverInteraction.Exit(active)
                node.interactionSource.emit(release)
                node.activeInteraction = null
            }
        }
    }
}
