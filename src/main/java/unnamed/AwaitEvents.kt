// AwaitEvents: awaitEvent, AwaitPointerEventScope.awaitPointerEvent started with a state machine's own continuation (FrameListenerLoop).
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The next pointer event of [pass], or COROUTINE_SUSPENDED until [continuation] is resumed with it. */
@Suppress("UNCHECKED_CAST")
fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass, continuation: Continuation<*>): Any? {
    val next: suspend AwaitPointerEventScope.() -> PointerEvent = { awaitPointerEvent(pass) }
    return next.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<PointerEvent>)
}
