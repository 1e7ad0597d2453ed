/*
 * Runs one FloatAnimator.animate call for a received RequestHolder, passing threshold and context,
 * with a Dispatcher built from block and that holder as the update callback. invoke creates a
 * fresh instance holding the same three values plus the holder, then runs invokeSuspend. Label 0
 * starts the animation, and label 1 only rethrows a failure from its resumption.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class WithContextJob(
    val threshold: Float,
    val context: Mapper,
    val block: ClipRange,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2 {
    var label: Int = 0
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1 as RequestHolder) as WithContextJob).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return WithContextJob(threshold, context, block, completion).also {
            it.value = value
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val requestHolder = value as RequestHolder
                val onUpdate = Dispatcher(28, block, requestHolder)
                // Set first so that a suspended animate resumes into branch 1 instead of starting
                // a second animation.
                label = 1
                if (FloatAnimator.animate(
                        threshold,
                        context,
                        onUpdate,
                        this,
                        4
                    ) === COROUTINE_SUSPENDED
                ) {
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
