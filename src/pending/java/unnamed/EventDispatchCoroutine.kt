/*
 * Runs a nested event loop for the owner. Variant 1 waits on owner.events for a StartedEvent,
 * calls handleStart and then runs variant 0 through runDispatch with a holder shared by both.
 * Variant 0 forwards UpdateChecker events to the Transform until a Failure or Failure3 arrives.
 * The outer loop then reads that terminal event from the holder to choose between handleFailure
 * and stopSession. Both loops end when events is null.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class EventDispatchCoroutine private constructor(
    private val variant: Int,
    private val holder: Ref.ObjectRef<Any?>?,
    private val owner: KeyMaster
) {
    constructor(holder: Ref.ObjectRef<Any?>, owner: KeyMaster) : this(0, holder, owner)

    constructor(owner: KeyMaster) : this(1, null, owner)

    /**
     * Variant 0 needs a Transform and variant 1 a CoroutineScope; other types throw
     * ClassCastException.
     */
    suspend fun run(argument: Any?): Any? {
        return when (variant) {
            0 -> invokeSuspend0(argument as Transform)
            else -> invokeSuspend1(argument as CoroutineScope)
        }
    }

    private suspend fun invokeSuspend0(transform: Transform): Any? {
        val holder = this.holder!!
        // Forwards received events until a terminal event arrives
        while (true) {
            val value = holder.element
            // The first pass sees the StartedEvent the holder already carries, which is neither
            // terminal nor forwarded.
            if (value is Failure || value is Failure3) {
                break
            }
            if (value is UpdateChecker) {
                transform.accept(value)
            }
            // If events is null, the dispatch ends and the holder keeps the last event received.
            val events = this.owner.events ?: break
            holder.element = events.receive()
        }
        return Unit
    }

    private suspend fun invokeSuspend1(scope: CoroutineScope): Any? {
        while (ScopeUtil.isScopeActive(scope)) {
            val state = Ref.ObjectRef<Any?>()
            val events = this.owner.events ?: break
            state.element = events.receive()
            val started = state.element
            // Events that arrive between sessions are discarded.
            if (started !is StartedEvent) {
                continue
            }
            KeyMaster.handleStart(this.owner, started)
            try {
                // runDispatch returns after the inner loop ends, leaving the terminal event in the
                // shared holder.
                this.owner.runDispatch(EventDispatchCoroutine(state, this.owner))
                val value = state.element
                if (value is Failure) {
                    KeyMaster.handleFailure(this.owner, value)
                } else if (value is Failure3) {
                    KeyMaster.stopSession(this.owner)
                }
            } catch (ce: CancellationException) {
                // A cancelled dispatch still ends the session, then waits for the next event
                KeyMaster.stopSession(this.owner)
            }
        }
        return Unit
    }
}
