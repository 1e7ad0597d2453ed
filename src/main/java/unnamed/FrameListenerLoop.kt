/*
 * Runs an endless pointer-event loop that awaits each event in the Main pass and consumes every
 * change in it. invoke casts its arguments to an AwaitPointerEventScope and a continuation, create
 * builds a fresh instance holding that scope, and invokeSuspend drives the loop. state 0 means not
 * yet started and state 1 means waiting in awaitEvent. The scope field is stored before every
 * await so a later resume can find it again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class FrameListenerLoop(
    completion: Continuation<*>?,
) : RestrictedSuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?>
{
    /**
     * 0 before the first run and 1 while suspended in awaitEvent; any other value is rejected in
     * invokeSuspend.
     */
    var state = 0
    var scope: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val pointerScope = p1 as AwaitPointerEventScope
        val completion = p2 as Continuation<*>
        (create(pointerScope, completion) as FrameListenerLoop).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = FrameListenerLoop(completion)
        instance.scope = value
        return instance as Continuation<Unit>
    }

    override fun invokeSuspend(res: Result<Any?>): Any? {
        val result: Any? = res.value
        val scope = this.scope as AwaitPointerEventScope
        var event = result

        // On resume in state 1 the resumed value is the awaited event, so after the failure check
        // control falls straight into the consuming loop.
        if (this.state != 0) {
            if (this.state != 1) {
                ExceptionUtils.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(event)
        } else {
            ResultChecks.throwOnFailure(event)
            // Saving scope and state before awaiting lets a later resume pick up in state 1 with
            // the same scope.
            this.scope = scope
            this.state = 1
            event = scope.awaitEvent(PointerEventPass.Main, this)
            if (event === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        // Consumes every change of each event until the scope suspends.
        do {
            val iterator = (event as PointerEvent).changes.iterator()

            while (iterator.hasNext()) {
                (iterator.next() as PointerInputChange).consume()
            }

            this.scope = scope
            this.state = 1
            // An event that awaitEvent returns at once is handled in the next pass; only a
            // suspended result leaves the method.
            event = scope.awaitEvent(PointerEventPass.Main, this)
        } while (event !== COROUTINE_SUSPENDED)

        return COROUTINE_SUSPENDED
    }
}
