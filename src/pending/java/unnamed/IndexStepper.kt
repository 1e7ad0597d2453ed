/*
 * Moves a paged list controller by one step, written as a hand-built coroutine state machine. Kind
 * 0 animates to the previous index, kind 1 animates to the next index, and any other kind runs a
 * scroll at default priority. `invoke` builds a fresh copy through `create` and runs it with a
 * successful Unit result, so each call starts at state 0. If the animation or scroll suspends, the
 * suspend marker is returned. The copy is later resumed at state 1, which only rethrows a failure
 * before returning Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class IndexStepper(
    @JvmField val owner: Controller2,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>?, Any?> {

    /**
     * Resume point. It is 0 before the first run and 1 once the animation or scroll has been
     * started; any other value is rejected as an early resume.
     */
    @JvmField
    var state: Int = 0

    override fun invoke(receiver: Any?, completion: Continuation<Any?>?): Any? =
        when (kind) {
        0 -> (create(receiver, completion as Continuation<*>) as IndexStepper).invokeSuspend(Result.success(Unit))
        1 -> (create(receiver, completion as Continuation<*>) as IndexStepper).invokeSuspend(Result.success(Unit))
        else -> (create(receiver, completion as Continuation<*>) as IndexStepper).invokeSuspend(Result.success(Unit))
        }

    /**
     * Copies only `owner` and `kind` into the new instance. The receiver `value` is ignored, so
     * every body reads its target from `owner` alone.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> IndexStepper(owner, completion as Continuation<Any?>, 0)
            1 -> IndexStepper(owner, completion as Continuation<Any?>, 1)
            else -> IndexStepper(owner, completion as Continuation<Any?>, 2)
        } as Continuation<Unit>

    override fun invokeSuspend(res: Result<Any?>): Any? {
        val result: Any? = res.value
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        state = 1
                        // The lower bound check keeps the target at 0 or above. With current index
                        // 0 nothing starts and Unit is returned; with index 3 it animates to 2.
                        // `state` is set before the call so that a later resume lands in branch 1.
                        if (owner.currentIndex() - 1 >= 0 && ScrollActions.animateToIndex(
                                owner,
                                owner.currentIndex() - 1,
                                null,
                                this,
                                6
                            ) === suspended
                            ) return suspended
                    }
                    // Resumed after the animation suspended. A failed result is rethrown;
                    // otherwise the body returns Unit.
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            1 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        state = 1
                        // The upper bound check uses `count()`. With count 5 and current index 4,
                        // the target 5 is out of range and nothing happens; from index 2 it
                        // animates to 3.
                        if (owner.currentIndex() + 1 < owner.count() && ScrollActions.animateToIndex(
                                owner,
                                owner.currentIndex() + 1,
                                null,
                                this,
                                6
                            ) === suspended
                            ) return suspended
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
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        state = 1
                        // This step has no index bound. It hands a scroll block to
                        // `ScrollActions.scroll` at default priority and waits for it.
                        if (ScrollActions.scroll(
                                owner,
                                MutatePriority.Default,
                                PromotionSlotFetcher(2, null, 3),
                                this
                            ) === suspended
                            ) return suspended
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
