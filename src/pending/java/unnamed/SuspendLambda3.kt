/*
 * Suspend lambda taking a coroutine scope that waits on one of two tasks of owner.view: kind 0
 * runs primaryTask, any other kind awaits secondaryTask. invoke goes through create to get a fresh
 * instance with label 0 and then starts it. invokeSuspend is a two-step state machine that returns
 * Unit once the task has finished, or COROUTINE_SUSPENDED while it is still pending.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendLambda3(
    val owner: CompositionHost,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the task call, 1 after it; any other value reaches the error branch.
     */
    var label: Int = 0

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        val scope = coroutineScope as CoroutineScope
        val completion = continuation as Continuation<Any?>
        return when (this.kind) {
            0 -> (this.create(scope, completion) as SuspendLambda3).invokeSuspend(Unit)
            else -> (this.create(scope, completion) as SuspendLambda3).invokeSuspend(Unit)
        }
    }

    /**
     * The scope argument is ignored; only owner and kind are copied, with every nonzero kind
     * becoming 1.
     */
    override fun create(obj: Any?, completion: Continuation<*>): Continuation<Any?> {
        return when (this.kind) {
            0 -> SuspendLambda3(this.owner, completion as Continuation<Any?>, 0)
            else -> SuspendLambda3(this.owner, completion as Continuation<Any?>, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val awaitOrCancelled: Any = COROUTINE_SUSPENDED
        when (this.kind) {
            0 -> {
                if (this.label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val host = this.owner.view
                    // Set before the call so a resume after suspension goes to the label 1 branch
                    // rather than calling the task again.
                    this.label = 1
                    var emit: Any? = host.primaryTask.run(this)
                    if (emit == awaitOrCancelled) {
                        return awaitOrCancelled
                    }
                    // A value the task returns without suspending is discarded.
                    return Unit
                } else if (this.label == 1) {
                    // On resume a failure from the task is rethrown here, and a successful value
                    // is dropped.
                    ResultChecks.throwOnFailure(result)
                    return Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            else -> {
                if (this.label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val host = this.owner.view
                    this.label = 1
                    // Same steps as kind 0, but awaiting secondaryTask instead of running
                    // primaryTask.
                    var emit: Any? = host.secondaryTask.await(this)
                    if (emit == awaitOrCancelled) {
                        return awaitOrCancelled
                    }
                    return Unit
                } else if (this.label == 1) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
        }
    }
}
