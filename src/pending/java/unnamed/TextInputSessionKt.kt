/*
 * Starts a text input session for an attached modifier node by handing block to the node's session
 * handle. A value already present for defaultAdapter in the owner's locals is reported as a
 * conflict, and an unattached node fails.
 */
@file:JvmName("TextInputSessionKt")

package unnamed

import androidx.compose.ui.graphics.Brush

val defaultAdapter = StateHolder(Brush.NULL_FOUR)

suspend fun startTextInputSession(
    modifierNode: TextInputModifierNode,
    block: ProgressAction,
): Nothing {
    if (modifierNode.node.isAttached) {
        val handle = AudioMuxer.requireSession(modifierNode)
        val locals = AudioMuxer.requireOwner(modifierNode).localMap as Alignment2
        if (CloseableUtils.lookup(locals, defaultAdapter) == null) {
            attachInputSession(handle, block)
        } else {
            // The function returns Nothing, so this call must not return normally.
            Diagnostics.reportConflict()
        }
    } else {
        error("establishTextInputSession called from an unattached node")
    }
}

suspend fun attachInputSession(
    handle: InputSessionHandle,
    block: Function2<*, *, *>,
): Nothing {
    handle.establishSession(block)
}
