/*
 * Runs one of two suspending calls inside a coroutine scope, chosen by kind. Kind 1 passes an
 * ActiveStore and a List to the owner's yieldWrapper, and kind 2 passes a Uri and a GlassStyle to
 * its uriProcessor. invoke calls create to build a fresh instance carrying the same owner and
 * arguments plus the received scope, then starts it with a successful Unit result. invokeSuspend
 * is a two-step sequence driven by label: step 0 makes the call, and step 1 is reached only when
 * that call suspended and later resumes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
package unnamed

import android.net.Uri
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class UriLoader2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 before the call is made and 1 once it has been issued; any other value is rejected in
     * invokeSuspend.
     */
    var label: Int = 0
    val argument: Any?
    var target: Any? = null
    val kind: Int
    /**
     * The CoroutineScope given to create; it is cleared just before the call, so this instance
     * stops referencing it once it is handed on.
     */
    var source: Any? = null
    val state: Any?

    constructor(
        owner: Dispatcher2,
        value: Any?,
        value2: Any?,
        completion: Continuation<Any?>?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.target = owner
        this.state = value
        this.argument = value2
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both kinds start the same way; only the body in invokeSuspend differs between them.
        return when (kind) {
            1 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>
            ) as UriLoader2).invokeSuspend(Result.success(Unit))

            2 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>
            ) as UriLoader2).invokeSuspend(Result.success(Unit))

            else -> throw IllegalStateException("kind $kind")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val j = argument
        val i = state
        return when (kind) {
            1 -> UriLoader2(
                target as Dispatcher2,
                i as ActiveStore,
                j as List<*>,
                completion as Continuation<Any?>,
                1
            ).also {
                it.source = value
            }

            2 -> UriLoader2(
                target as Dispatcher2,
                i as Uri,
                j as GlassStyle,
                completion as Continuation<Any?>,
                2
            ).also {
                it.source = value
            }

            else -> throw IllegalStateException("kind $kind")
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result.value)
                        val producer = source as CoroutineScope
                        val wrapper = (target as Dispatcher2).yieldWrapper
                        val holder = state as ActiveStore
                        val list = argument as List<*>
                        source = null
                        // label is set before the call so that, if execute suspends, the later
                        // resumption enters branch 1 and only checks the outcome instead of
                        // calling execute again.
                        label = 1
                        if (wrapper.execute(producer, holder, list, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // Resumed after a suspended execute: a failure is rethrown, and otherwise the
                    // lambda completes with Unit.
                    1 -> ResultChecks.throwOnFailure(result.value)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result.value)
                        val producer = source as CoroutineScope
                        val processor = (target as Dispatcher2).uriProcessor
                        val uri = state as Uri
                        val mediaPlayerRef = argument as GlassStyle
                        source = null
                        label = 1
                        // Same pattern as kind 1: returning COROUTINE_SUSPENDED hands control
                        // back, and a direct return falls through to Unit.
                        if (processor.execute(producer, uri, mediaPlayerRef, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> ResultChecks.throwOnFailure(result.value)
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> throw IllegalStateException("kind $kind")
        }
    }
}
