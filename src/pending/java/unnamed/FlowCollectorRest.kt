/*
 * Forwards one received value to owner.handle inside a suspending lambda, with kind choosing the
 * input type. Kind 0 takes an EventValue and wraps it in a ValueEvent; any other kind passes an
 * Event through unchanged. invoke builds a fresh instance with create, which keeps owner and kind
 * and stores the received value, then starts it with a successful Unit result. invokeSuspend makes
 * the handle call at label 0 and, if that call suspended, only checks the resumed outcome at label
 * 1.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

// Both kinds of FlowCollector, which no file constructs; kept out of the build.
class FlowCollectorRest(
    val owner: ChannelFlowOperator,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set to 1 just before handle is called, so a resumption skips the call.
     */
    var label: Int = 0
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Any kind other than 0 follows the Event path, here and in create and invokeSuspend.
            0 -> (create(p1 as EventValue, p2 as Continuation<Any?>) as FlowCollectorRest).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as Event, p2 as Continuation<Any?>) as FlowCollectorRest).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> FlowCollectorRest(owner, completion as Continuation<Any?>, 0).also {
                it.value = value
            }

            else -> FlowCollectorRest(owner, completion as Continuation<Any?>, 1).also {
                it.value = value
            }
        } as Continuation<Unit>
    }

    override fun invokeSuspend(res: Result<Any?>): Any? {
        val result: Any? = res.value
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val eventValue = value as EventValue
                        label = 1
                        // A direct, non-suspending return from handle falls through to return
                        // Unit, the same as a resumption at label 1 that carries no failure.
                        if (owner.handle(ValueEvent(eventValue), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val event = value as Event
                        label = 1
                        if (owner.handle(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
