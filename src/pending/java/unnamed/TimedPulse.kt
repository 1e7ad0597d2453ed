/*
 * Drives one suspending animation on a `Clock`'s `animator` as a small state machine keyed by
 * `step`. `invoke` builds a fresh copy through `create` and starts it with `Unit`. The first entry
 * picks the direction from `reversed`, records it in `step`, and calls `animate`. A resume only
 * rethrows a failed result and returns `Unit`.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Animates the timer between 0 and `period` once. `reversed` runs from `period` back to 0.
 */
class TimedPulse : SuspendLambda, Function2<Any?, Continuation<Any?>?, Any?> {
    /**
     * 0 before the first entry; 1 or 2 once `animate` has been called, naming which direction was
     * taken.
     */
    @JvmField
    var step: Int = 0

    @JvmField
    val reversed: Boolean

    @JvmField
    val timer: Clock

    @JvmField
    val period: Long

    constructor(
        reversed: Boolean,
        timer: Clock,
        period: Long,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.reversed = reversed
        this.timer = timer
        this.period = period
    }

    /**
     * Each call runs on a new copy from `create`, so `step` always starts at 0 there.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? =
            (create(p1, p2 as Continuation<*>) as TimedPulse).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        TimedPulse(reversed, timer, period, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Any?): Any? {
        when  {
            step == 0 -> {
                ResultChecks.throwOnFailure(result)
                val animator = timer.animator
                val suspended = COROUTINE_SUSPENDED
                when {
                    !reversed -> {
                        // Separate step values record which direction suspended. Both resume the
                        // same way, by only rethrowing a failed result.
                        step = 1
                        // `step` is set before this call so that a suspended `animate` resumes in
                        // the matching branch. For example, with `period` 500 this runs from 0 to
                        // 500, and the reversed branch runs from 500 to 0.
                        if (animator.animate(
                                0L,
                                period,
                                this
                            ) === suspended
                            ) return suspended
                    }
                        else -> {
                        step = 2
                        if (animator.animate(
                                period,
                                0L, this
                            ) === suspended
                        ) return suspended
                    }
                }
            }
            step == 1 -> ResultChecks.throwOnFailure(result)
            step == 2 -> ResultChecks.throwOnFailure(result)
            else -> {
                // Any step other than 0, 1 or 2 means the coroutine was resumed without being
                // started.
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached when `animate` finished without suspending, or after a successful resume.
        return Unit
    }
}
