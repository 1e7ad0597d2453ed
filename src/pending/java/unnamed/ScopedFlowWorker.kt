package unnamed

import kotlinx.coroutines.CoroutineStart

/**
 * One class backs three collectors chosen by kind; owner, sink, handler and value mean different
 * things for each kind and are cast on use.
 */
class ScopedFlowWorker(
    val owner: Any?,
    val sink: Any?,
    val handler: Any?,
    val value: Any?,
    val kind: Int
) : ActionWrapper {

    override fun emit(item: Any?, continuation: ContinuationHandle): Any? {
        val done = Unit
        when (kind) {
            0 -> {
                val frame: EmitContinuation
                // A frame with the sign bit set is being resumed by this call
                if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label = continuation.label - Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = EmitContinuation(this, continuation)
                }
                val outcome = frame.result
                var current = item
                var worker: ScopedFlowWorker = this
                when (frame.label) {
                    0 -> {
                        ResultChecks.throwOnFailure(outcome)
                        val job = (owner as ObjectHolder).element as JobHandle?
                        if (job != null) {
                            // The previous child job is cancelled and joined first, so at most one
                            // collection of the scoped flow runs at a time.
                            job.cancel(AbortFlowException("Child of the scoped flow was cancelled", 0))
                            frame.worker = this
                            // The item and worker are saved in the frame because a resume at label
                            // 1 has to read them back from it.
                            frame.pendingValue = current
                            frame.label = 1
                            val joined = job.join(frame)
                            if (joined === SuspendSignal.COROUTINE_SUSPENDED) {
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
                val jobHolder = worker.owner as ObjectHolder
                val scope = worker.sink as ScopeHandle?
                val block = ScopedCollectBlock(
                    worker.handler as ScopedFlow?,
                    worker.value as ActionWrapper?,
                    current,
                    null
                )
                // The new job is stored so the next emit can cancel it; undispatched start runs
                // the block at once in this call.
                jobHolder.element = CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, block, 1)
                return done
            }
            1 -> {
                val enabled = item as Boolean
                val request = handler as InstallRequest
                val cloudFile = owner as CloudFile
                // Installation runs only when enabled and the cloud file is available; every other
                // case cancels any install for that file.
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
                val interaction = item as UiInteraction?
                val hoverCount = handler as IntHolder
                val focusCount = sink as IntHolder
                val pressCount = owner as IntHolder
                if (interaction is PressStarted) {
                    // Counters rather than flags keep overlapping presses, focus or hover correct:
                    // the state stays on until every start is matched by an end.
                    pressCount.value++
                } else if (interaction is PressReleased) {
                    pressCount.value--
                } else if (interaction is PressCancelled) {
                    pressCount.value--
                } else if (interaction is FocusGained) {
                    focusCount.value++
                } else if (interaction is FocusLost) {
                    focusCount.value--
                } else if (interaction is HoverEntered) {
                    hoverCount.value++
                } else if (interaction is HoverExited) {
                    hoverCount.value--
                }
                // A count above zero is on, so a stray end that drives a count below zero reads as
                // off.
                val pressed = pressCount.value > 0
                val focused = focusCount.value > 0
                val hovered = hoverCount.value > 0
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
                // The node is invalidated only when one of the three states changed, avoiding
                // redraws on events that change nothing.
                if (changed) {
                    DrawInvalidator.invalidate(node)
                }
                return done
            }
        }
    }
}
