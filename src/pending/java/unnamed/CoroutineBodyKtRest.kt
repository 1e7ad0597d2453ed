@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
package unnamed

import androidx.compose.runtime.MutableIntState
import android.content.Context
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

// Cases of CoroutineBody.kt kept out of the build (3, 14 and 15 are back in CoroutineBody). Library copies: 8 (Compose foundation's
// MagnifierNode update loop), 16 (foundation text selection's clipboard handler over the selected AnnotatedString), 17 (Compose ui's
// suspending pointer input node running its handler), 11 (a lock-guarded pending list released once, over a CompletableDeferred),
// 13 (obfuscated rq2/zx0) and the default (SessionStateCheck.runOn with the library ThemeDefaults.DEFAULT), not identified further.
// Over classes no line shapes further, nothing constructs them: 0 (LoginViewModel's loading flag around ContextTask 6, which no file
// holds), 1 (RateLimitedChecker.acquireCheckPermit), 2 and 5 (FlowObserver/StateCollector, FlowListener/UpdateCollector), 6
// (ActionTarget, TargetActions.perform), 7 (AnimationHolder's animationState to 0 over the obfuscated spec u95.K0), 9 (IoWorker,
// IoWorkerTask), 10 (ChannelOwner, ChannelTask), 18 (ScopedWorker, ScopedWorkerTask), 19 (ScopedState's store, MenuBuilder, MenuCollector).
/** Bodies of several coroutines in one class; [switchId] picks the body that runs. */
class CoroutineBodyKtRest(@JvmField val receiver: Any?, completion: Continuation<*>?, @JvmField val switchId: Int) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body. 0 means not started; each body sets it just before a call
     * that may suspend, so the next t() call continues after that call. Values a body never sets
     * lead to the warning and a null return.
     */
    @JvmField
    var label = 0

    /**
     * Runs a new body for the given continuation. Body 8 always reports suspension, because its
     * loop only leaves by suspending. Body 16 builds its copy directly from this receiver instead
     * of going through create().
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val a = Unit
        return when (switchId) {
            8 -> {
                (create(o as CoroutineScope, o1 as Continuation<*>) as CoroutineBodyKtRest).invokeSuspend(Result.success(a))
                COROUTINE_SUSPENDED
            }

            16 -> CoroutineBodyKtRest(receiver as ViewModelHolder, o1 as Continuation<*>, 16).invokeSuspend(Result.success(a))

            else -> (create(o as CoroutineScope, o1 as Continuation<*>) as CoroutineBodyKtRest).invokeSuspend(Result.success(a))
        }
    }

    /**
     * Creates a fresh copy with the same receiver and switchId, so every run starts at label 0.
     * Any switchId above 19 falls through to the SessionStateCheck body.
     */
    override fun create(o: Any?, g: Continuation<*>): Continuation<Unit> {
        val g1 = receiver
        return when (switchId) {
            0 -> CoroutineBodyKtRest(g1 as LoginViewModel, g, 0)
            1 -> CoroutineBodyKtRest(g1 as MultiHolder, g, 1)
            2 -> CoroutineBodyKtRest(g1 as FlowObserver, g, 2)
            5 -> CoroutineBodyKtRest(g1 as FlowListener, g, 5)
            6 -> CoroutineBodyKtRest(g1 as ActionTarget, g, 6)
            7 -> CoroutineBodyKtRest(g1 as AnimationHolder, g, 7)
            8 -> CoroutineBodyKtRest(g1 as MagnifierNode, g, 8)
            9 -> CoroutineBodyKtRest(g1 as IoWorker, g, 9)
            10 -> CoroutineBodyKtRest(g1 as ChannelOwner, g, 10)
            11 -> CoroutineBodyKtRest(g1 as SharedFlowHolder, g, 11)
            13 -> CoroutineBodyKtRest(g1 as rq2, g, 13)
            16 -> CoroutineBodyKtRest(g1 as ViewModelHolder, g, 16)
            17 -> CoroutineBodyKtRest(g1 as DrawNodeBase, g, 17)
            18 -> CoroutineBodyKtRest(g1 as ScopedWorker, g, 18)
            19 -> CoroutineBodyKtRest(g1 as ScopedState, g, 19)
            else -> CoroutineBodyKtRest(g1 as SessionStateCheck, g, 20)
        } as Continuation<Unit>
    }

    /**
     * Each branch is a state machine driven by label. Returning COROUTINE_SUSPENDED means the body
     * continues later through another call here, with the resumed value in o.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val o: Any? = result.value
        val ra = COROUTINE_SUSPENDED
        when (switchId) {
            // screenState is set to false on every way out of this body: after clearInputs, or
            // when any step throws. Suspending does not set it.
            0 -> {
                val g = receiver as LoginViewModel
                val r = g.screenState
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e: Throwable) {
                        r.value = false
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    try {
                        val b = g.appContext
                        label = 1
                        // label is already 1 when this suspends, so the resume skips the context
                        // task and goes straight to clearInputs.
                        if (suspend { withContext(we0.c, ContextTask(b, null, 6) as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) == ra) {
                            return ra
                        }
                    } catch (e: Throwable) {
                        r.value = false
                        throw e
                    }
                }
                try {
                    g.clearInputs()
                } catch (e: Throwable) {
                    r.value = false
                    throw e
                }
                r.value = false
                return Unit
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val a = RateLimitedChecker.INSTANCE
                    val a1 = (receiver as MultiHolder).cache as Context
                    label = 1
                    if (a.acquireCheckPermit(a1, false, this) == ra) {
                        return ra
                    }
                }
                return Unit
            }

            2 -> {
                // Collecting the flow never reaches the end inside this call, so the start path
                // always reports suspension. Only a resume at label 1 returns Unit.
                var o1: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                        o1 = Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Three separate counters start at 0 and are shared with the collector for the
                    // whole collection.
                    val fo = ValueRef(0)
                    val fo1 = ValueRef(0)
                    val fo2 = ValueRef(0)
                    val g = receiver as FlowObserver
                    val a = g.store.flow
                    val collector = StateCollector(fo, fo1, fo2, g, 2)
                    label = 1
                    suspend { a.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                    o1 = ra
                }
                return o1
            }

            5 -> {
                var o1: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                        o1 = Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val g = receiver as FlowListener
                    val a = g.store.flow
                    val collector = UpdateCollector(1, g)
                    label = 1
                    suspend { a.collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                    o1 = ra
                }
                return o1
            }

            6 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val g = receiver as ActionTarget
                    label = 1
                    if (TargetActions.perform(g, null, this) == ra) {
                        return ra
                    }
                }
                return Unit
            }

            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Starts an animation of animationState toward 0 with the spec built just
                    // above.
                    val c = (receiver as AnimationHolder).animationState as AnimationState<Float, AnimationVector1D>
                    val f1 = 0.0f
                    val p = u95.K0(1, 0.5f)
                    label = 1
                    if (suspend { c.animateTo(f1, p, true) }.startCoroutineUninterceptedOrReturn(this) == ra) {
                        return ra
                    }
                }
                return Unit
            }

            8 -> {
                val g = receiver as MagnifierNode
                // label 1 means the channel receive finished, so control goes to the loop. label 2
                // means the wait finished, so the magnifier is updated first and then the channel
                // is awaited.
                run l1@{
                    if (label != 0) {
                        if (label == 1) {
                            ResultChecks.throwOnFailure(o)
                            return@l1
                        }
                        if (label != 2) {
                            error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(o)
                        val w = g.magnifier
                        if (w != null) {
                            (w.b as Magnifier).update()
                        }
                    } else {
                        ResultChecks.throwOnFailure(o)
                    }
                    val bu1 = g.channel
                    // With no channel this step is skipped and the loop starts at once.
                    if (bu1 != null) {
                        label = 1
                        if (suspend { bu1.receive() }.startCoroutineUninterceptedOrReturn(this) == ra) {
                            return ra
                        }
                    }
                }
                // Each pass waits, updates the magnifier if one is still attached, then waits on
                // the channel. The loop only leaves by suspending, so this body never completes
                // here. A pass with neither a magnifier nor a channel repeats without suspending.
                while (true) {
                    if (g.magnifier != null) {
                        val sg = ResultTransformer(4)
                        label = 2
                        if (suspend { context.monotonicFrameClock.withFrameNanos(ja1(sg, 1)) }.startCoroutineUninterceptedOrReturn(this) == ra) break

                        val w = g.magnifier
                        if (w != null) {
                            (w.b as Magnifier).update()
                        }
                    }
                    val bu1 = g.channel
                    if (bu1 != null) {
                        label = 1
                        if (suspend { bu1.receive() }.startCoroutineUninterceptedOrReturn(this) == ra) break
                    }
                }
                return ra
            }

            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val c = we0.c
                    val gj = IoWorkerTask(receiver as IoWorker, null, 0)
                    label = 1
                    if (suspend { withContext(c, gj as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) == ra) {
                        return ra
                    }
                }
                return Unit
            }

            10 -> {
                // The result of the scoped task is returned as the body's own result. A resume at
                // label 1 passes o through unchanged.
                var o2: Any? = ra
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                        o2 = o
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        o2 = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val g = (receiver as ChannelOwner).channel
                    label = 1
                    val o3 = da5.W(ChannelTask(g, null, 29), this)
                    if (o3 != o2) {
                        o2 = o3
                    }
                }
                return o2
            }

            11 -> {
                val holder = receiver as SharedFlowHolder
                var list: List<*>? = null
                // Only the first entry reads the shared state, and it does so under holder.lock so
                // the pending items and the state change together.
                if (label == 0) {
                    ResultChecks.throwOnFailure(o)
                    synchronized(holder.lock) {
                        when (holder.state.ordinal) {
                            // Ordinal 0: a copy of pending is taken and pending is emptied, so the
                            // same items are never handed to action twice. The holder then moves
                            // to Released.
                            0 -> {
                                // items are taken and the state is released
                                list = holder.pending.toList()
                                holder.pending.clear()
                                holder.state = HolderState.Released
                            }
                            // Ordinal 1 ends at once without touching completion.
                            1 -> return Unit
                            2 -> {
                            }
                            else -> throw CustomRuntimeException(0)
                        }
                    }
                    // No items were taken (ordinal 2), so this body waits for completion instead
                    // of running action.
                    if (list == null) {
                        val f1 = holder.completion
                        label = 1
                        if (f1.C(this) != ra) {
                            return Unit
                        }
                        return ra
                    }
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(o)
                    return Unit
                } else if (label != 2) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // completion receives Unit when action finishes or the taken list is empty. If
                // action throws, completion receives the failure first and then the error is
                // rethrown.
                try {
                    if (label == 2) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        val items = list!!
                        // An empty copy skips action but still completes the holder.
                        if (!items.isEmpty()) {
                            val a = holder.action
                            label = 2
                            if (a.i(items, this) == ra) {
                                return ra
                            }
                        }
                    }
                    holder.completion.V(Unit)
                } catch (e1: Throwable) {
                    val f1 = holder.completion
                    f1.V(CompletedExceptionally(e1, false))
                    throw e1
                }
                return Unit
            }

            13 -> {
                // Returns whatever source.b produces, including COROUTINE_SUSPENDED.
                var o2: Any? = ra
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                        o2 = o
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        o2 = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val source = (receiver as rq2).b as zx0
                    label = 1
                    val o3 = source.b(this)
                    if (o3 != o2) {
                        o2 = o3
                    }
                }
                return o2
            }

            16 -> {
                val a = Unit
                val g = receiver as ViewModelHolder
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val t = g.currentSelection()
                    // Without a current selection or without a handler, the body ends with Unit
                    // and does not suspend.
                    if (t != null) {
                        val a1 = t.first as AnnotatedString
                        val a2 = (t.second as yf4).a
                        val w = g.handler
                        if (w != null) {
                            label = 1
                            if (w.handle(a1, a2, this) == ra) {
                                return ra
                            }
                        }
                    }
                }
                return a
            }

            17 -> {
                val g = receiver as DrawNodeBase
                if (label != 0) {
                    // A resume at label 1 or 2 is accepted, although this body only ever sets
                    // label 2.
                    if (label != 1 && label != 2) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val r: PointerInputEventHandler = g.pointerInputEventHandler
                    // The handler receives the node itself as its receiver.
                    label = 2
                    if (r.invoke(g, this) == ra) {
                        return ra
                    }
                }
                return Unit
            }

            18 -> {
                val a = Unit
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val g = receiver as ScopedWorker
                    label = 1
                    val o2 = da5.W(ScopedWorkerTask(g, null, 7), this)
                    if (o2 == ra) {
                        return ra
                    }
                }
                return a
            }

            19 -> {
                var o1: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(o)
                        o1 = Unit
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val g = receiver as ScopedState
                    label = 1
                    // A new MenuBuilder is made for each run and shared with the collector for the
                    // whole collection.
                    val lz = MenuBuilder()
                    val a = g.store.flow
                    val sk = MenuCollector(2, lz, g)
                    suspend { a.collect(sk) }.startCoroutineUninterceptedOrReturn(this)
                    o1 = ra
                }
                return o1
            }

            else -> {
                if (label != 0) {
                    if (label != 1) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val g = receiver as SessionStateCheck
                    label = 1
                    // Runs the check with ThemeDefaults.DEFAULT. The result is not inspected apart
                    // from detecting suspension.
                    if (g.runOn(ThemeDefaults.DEFAULT, this) == ra) {
                        return ra
                    }
                }
                return Unit
            }
        }
    }
}
