/*
 * Runs several small coroutine bodies from one SuspendLambda class, with switchId choosing the
 * body and caseIndex, when set, sending every call to CoroutineBodies instead. A call to invoke
 * builds a fresh copy through create and runs its invokeSuspend with Unit. Each body is a state
 * machine on label: at 0 it sets the next label and starts a suspending call; it returns
 * COROUTINE_SUSPENDED if that call suspends, and a later resume re-enters at that label. The
 * bodies pass fixed text to a function, reload a WatermarkStateManager, join a Job, animate an
 * Animatable, or reveal MembershipUi.plans over two frames.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.runtime.MutableIntState
import android.content.Context
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/** Bodies of several coroutines in one class; [switchId] picks the body that runs. */
class CoroutineBody(@JvmField val receiver: Any?, completion: Continuation<*>?, @JvmField val switchId: Int) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 means not started, and 1, or 2 in the default body,
     * means waiting on that step's suspension. It is set before each suspending call so the resume
     * lands after it.
     */
    @JvmField
    var label = 0

    /** The Java-style bodies (CoroutineBodies): their index, -1 for the bodies here, and their captured values. */
    @JvmField
    var caseIndex = -1
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /**
     * Slot order differs from parameter order: second takes the export task and third takes the
     * string.
     */
    constructor(context: Context, s: String, mediaExportTask: MediaExportTask, continuation: Continuation<*>?) : this(null, continuation, -1) {
        caseIndex = 2
        first = context
        third = s
        second = mediaExportTask
    }

    /**
     * Leaves first null, so only second and third are captured.
     */
    constructor(second: Any?, third: Any?, continuation: Continuation<*>?, caseIndex: Int) : this(null, continuation, -1) {
        this.caseIndex = caseIndex
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<*>?, caseIndex: Int) : this(null, continuation, -1) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Runs a new body for the given continuation.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // A set caseIndex wins over switchId in invoke, create and invokeSuspend alike.
        if (caseIndex >= 0) return CoroutineBodies.invoke(this, o, o1)
        val a = Unit
        // Every switchId runs a copy made by create, so that copy starts at label 0 and this
        // instance is never advanced.
        return when (switchId) {
            else -> (create(o as CoroutineScope, o1 as Continuation<*>) as CoroutineBody).invokeSuspend(Result.success(a))
        }
    }

    /**
     * Creates a fresh copy with the same receiver and switchId, so every run starts at label 0.
     */
    override fun create(o: Any?, g: Continuation<*>): Continuation<Unit> {
        if (caseIndex >= 0) return CoroutineBodies.create(this, o, g) as Continuation<Unit>
        val g1 = receiver
        // Any unlisted id yields switchId 12, which invokeSuspend handles in its default branch.
        // For example, 7 becomes 12.
        return when (switchId) {
            3 -> CoroutineBody(g1 as Function2<Any?, Any?, Any?>, g, 3)
            4 -> CoroutineBody(g1 as WatermarkStateManager, g, 4)
            14 -> CoroutineBody(g1 as Job, g, 14)
            15 -> CoroutineBody(g1 as Animatable<Float, AnimationVector1D>, g, 15)
            else -> CoroutineBody(g1 as MutableIntState, g, 12)
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Passes the raw result value, so CoroutineBodies does its own failure check.
        if (caseIndex >= 0) return CoroutineBodies.invokeSuspend(this, result.value)
        val o: Any? = result.value
        val ra = COROUTINE_SUSPENDED
        when (switchId) {
            3 -> {
                // Label 1 means resumed after the one suspension: check the result, then finish
                // with Unit.
                if (label != 0) {
                    if (label != 1) {
                        // Any other label means resume was called on a body that was never
                        // started.
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val g = receiver as Function2<Any?, Any?, Any?>
                    // Set before the call so a later resume takes the label 1 branch.
                    label = 1
                    // The function receives the fixed text and this body as its continuation, so
                    // its completion resumes here.
                    if (g.invoke("\u6b63\u5728\u89e3\u6790\u8be6\u7ec6\u5730\u5740\u2026", this) == ra) {
                        return ra
                    }
                }
                return Unit
            }

            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val g = receiver as WatermarkStateManager
                    label = 1
                    // Runs the lambda directly with this body as completion, so an immediate
                    // result falls through and a deferred one comes back through invokeSuspend.
                    if (suspend { g.reloadItems() }.startCoroutineUninterceptedOrReturn(this) == ra) {
                        return ra
                    }
                }
                return Unit
            }

            14 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val g: Job = receiver as Job
                    label = 1
                    // Suspends until the job completes.
                    if (suspend { g.join() }.startCoroutineUninterceptedOrReturn(this) == ra) {
                        return ra
                    }
                }
                return Unit
            }

            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val g = receiver as Animatable<Float, AnimationVector1D>
                    val f1 = 2650.0f
                    // Target 2650 over 2650 ms with linear easing gives a constant rate. Starting
                    // from 0, the value rises by 1 per millisecond.
                    val hk = tween<Float>(2650, easing = LinearEasing)
                    label = 1
                    if (suspend { g.animateTo(f1, hk) }.startCoroutineUninterceptedOrReturn(this) == ra) {
                        return ra
                    }
                }
                return Unit
            }

            else -> {
                val context = this.context
                val g = receiver as MutableIntState
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 is the resume after the second frame, which ends with the full
                        // plan count.
                        if (label == 2) {
                            ResultChecks.throwOnFailure(o)
                            g.intValue = MembershipUi.plans.size
                            return Unit
                        }
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Nothing to reveal if the counter already covers all plans.
                    if (g.intValue >= MembershipUi.plans.size) {
                        return Unit
                    }
                    val sg = ResultTransformer(4)
                    label = 1
                    // Waits one frame before the first step. Resuming at label 1 falls through to
                    // the code below.
                    if (suspend { context.monotonicFrameClock.withFrameNanos(sg) }.startCoroutineUninterceptedOrReturn(this) == ra) {
                        return ra
                    }
                }

                // First step caps at 3: with 5 plans the counter goes 3 and then 5, and with 2
                // plans it goes 2 and then 2.
                g.intValue = minOf(3, MembershipUi.plans.size)
                val sg = ResultTransformer(4)
                label = 2
                if (suspend { context.monotonicFrameClock.withFrameNanos(sg) }.startCoroutineUninterceptedOrReturn(this) == ra) {
                    return ra
                }
                g.intValue = MembershipUi.plans.size
                return Unit
            }
        }
    }
}
