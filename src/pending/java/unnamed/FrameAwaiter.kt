/*
 * Delivers frame-time callbacks to coroutines through one of three strategies picked by the
 * constructor. It can post to a Choreographer, optionally batched through a UiDispatcher; enqueue
 * on a FrameScheduler fed by a FrameSource; or wait for a FrameGate to open and then delegate to
 * another FrameAwaiter. Each path suspends until the frame arrives and registers a cancellation
 * handler that withdraws its pending request. As a context element it is found under
 * FrameClock.Key.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class FrameAwaiter : CoroutineContext.Element {
    // 0: choreographer driven, 1: scheduler driven, 2: gated wrapper around another awaiter
    private val kind: Int
    /**
     * Holds a Choreographer, a FrameSource or a wrapped FrameAwaiter, matching kind.
     */
    private val source: Any
    /**
     * Holds a UiDispatcher, a FrameScheduler or a FrameGate, matching kind.
     */
    private val state: Any

    constructor(awaiter: FrameSource) {
        kind = 1
        source = awaiter
        state = FrameScheduler(0)
    }

    constructor(unconfined: FrameAwaiter) {
        kind = 2
        source = unconfined
        state = FrameGate()
    }

    constructor(choreographer: Choreographer, dispatcher: UiDispatcher) {
        kind = 0
        source = choreographer
        state = dispatcher
    }

    override val key: CoroutineContext.Key<*>
        get() = FrameClock.Key

    suspend fun <R> awaitFrame(block: (Long) -> R): R = when (kind) {
        0 -> {
            val dispatcher = state as UiDispatcher
            suspendCancellableCoroutine { cont ->
                val callback = FrameResumeCallback(cont, this, block)
                // When the dispatcher drives this same Choreographer, callbacks are batched into
                // its pending list. Its single frame callback is posted only if one is not already
                // scheduled, so many waiters share one post.
                if (dispatcher.choreographer == source) {
                    synchronized(dispatcher.lock) {
                        dispatcher.pendingCallbacks.add(callback)
                        if (!dispatcher.callbacksScheduled) {
                            dispatcher.callbacksScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                        }
                    }
                    // Cancellation goes through the dispatcher so that the batched callback is
                    // dropped from its list.
                    cont.invokeOnCancellation { dispatcher.removeFrameCallback(callback) }
                } else {
                    (source as Choreographer).postFrameCallback(callback)
                    cont.invokeOnCancellation { (source as Choreographer).removeFrameCallback(callback) }
                }
            }
        }
        1 -> suspendCancellableCoroutine { cont ->
            val scheduler = state as FrameScheduler
            val callback = FrameRequest().apply { this.cont = cont; this.block = block }
            // The returned handle is kept so that cancellation can withdraw the queued request.
            val scheduled = scheduler.enqueue(callback, source as FrameSource)
            cont.invokeOnCancellation { scheduled.cancel() }
        }
        else -> {
            val gate = state as FrameGate
            // Wait until the gate is opened before asking the wrapped awaiter for a frame.
            val open = synchronized(gate.lock) { gate.isOpen }
            if (!open) {
                suspendCancellableCoroutine<Unit> { cont ->
                    synchronized(gate.lock) {
                        // Re-checking under the lock means a gate opened after the first check
                        // resumes at once instead of leaving the waiter queued.
                        if (gate.isOpen) cont.resume(Unit) else gate.awaiters.add(cont)
                    }
                    cont.invokeOnCancellation { synchronized(gate.lock) { gate.awaiters.remove(cont) } }
                }
            }
            (source as FrameAwaiter).awaitFrame(block)
        }
    }
}
