/*
 * Acts as a flow collector whose emit does one of three jobs, chosen by kind, and casts the
 * untyped owner, sink, handler and value slots to that kind's types. Kind 0 cancels and joins the
 * job launched for the previous item, then launches a ScopedCollectBlock for the new item and
 * stores its job, so only the latest item's work stays active. Kind 1 installs or cancels a native
 * library depending on a Boolean flag. Any other kind counts press, focus and hover interactions
 * and pushes the resulting flags into an IndicationNode. Only kind 0 can suspend, and it keeps its
 * state in an EmitContinuation frame.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch

class ScopedFlowWorker(
    val owner: Any?,
    val sink: Any?,
    val handler: Any?,
    val value: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    override fun emit(item: Any?, continuation: Continuation<Any?>): Any? {
        val done = Unit
        when (kind) {
            0 -> {
                val frame: EmitContinuation
                // A frame with the sign bit set is being resumed by this call
                if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    // Clearing the bit restores the stored label, so the frame continues at label
                    // 1 after the join.
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    // Any other continuation means a new call, which gets a fresh frame wrapping
                    // it.
                    frame = EmitContinuation(this, continuation)
                }
                val outcome = frame.result
                var current = item
                var worker: ScopedFlowWorker = this
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        // The holder is empty for the first item, so nothing is cancelled or
                        // joined before launching.
                        val job = (owner as Ref.ObjectRef<Any?>).element as Job?
                        if (job != null) {
                            job.cancel(ChildCancelledException())
                            // The worker and the item are saved in the frame because the locals
                            // are lost if join suspends.
                            frame.worker = this
                            frame.pendingValue = current
                            frame.label = 1
                            // Waits for the cancelled job to finish before the next block is
                            // launched; on resume the label 1 branch restores the saved values.
                            val joined = job.join(frame)
                            if (joined === COROUTINE_SUSPENDED) {
                                return joined
                            }
                        }
                    }
                    1 -> {
                        current = frame.pendingValue
                        worker = frame.worker
                        ResultChecks.throwOnFailure(outcome)
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val jobHolder = worker.owner as Ref.ObjectRef<Any?>
                val scope = worker.sink as CoroutineScope?
                val block = ScopedCollectBlock(
                    worker.handler as ScopedFlow?,
                    worker.value as FlowCollector<Any?>?,
                    current,
                    null
                )
                // UNDISPATCHED runs the block on the current thread until its first suspension
                // before launch returns. The job is stored so that the next item can cancel it.
                jobHolder.element = scope!!.launch(start = CoroutineStart.UNDISPATCHED, block = block)
                return done
            }
            1 -> {
                val enabled = item as Boolean
                val request = handler as InstallRequest
                val cloudFile = owner as CloudFile
                // Installs only when the flag is true and the cloud file is available; a false
                // flag or an unavailable file cancels instead.
                if (enabled && cloudFile.isAvailable()) {
                    NativeLibraryInstaller.install(
                        sink as InstallHost?,
                        cloudFile,
                        request.target(),
                        value as InstallCallback?,
                        request.options
                    )
                } else {
                    NativeLibraryInstaller.cancel(cloudFile)
                }
                return done
            }
            else -> {
                val interaction = item as Interaction?
                val hoverCount = handler as Ref.IntRef
                val focusCount = sink as Ref.IntRef
                val pressCount = owner as Ref.IntRef
                // Each interaction adjusts one counter. Release and Cancel both end a press, and
                // interaction types not listed here change no counter.
                if (interaction is PressInteraction.Press) {
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                } else if (interaction is FocusInteraction.Focus) {
                    focusCount.element++
                } else if (interaction is FocusInteraction.Unfocus) {
                    focusCount.element--
                } else if (interaction is HoverInteraction.Enter) {
                    hoverCount.element++
                } else if (interaction is HoverInteraction.Exit) {
                    hoverCount.element--
                }
                // A flag is on while its count is above 0, so two presses followed by one release
                // still read as pressed.
                val pressed = pressCount.element > 0
                val focused = focusCount.element > 0
                val hovered = hoverCount.element > 0
                val node = value as IndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                // Redraws only when a flag flips; a second hover Enter leaves hovered true and
                // causes no invalidation.
                if (changed) {
                    DrawInvalidator.invalidate(node)
                }
                return done
            }
        }
    }
}
