// PauseFunction: WorkspaceAccountServices.pause, a suspend (Long) -> Unit for Java: waits the given milliseconds (kotlinx.coroutines.delay).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class PauseFunction(@JvmField val arity: Int, completion: Continuation<*>?) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(millis: Any?, continuation: Continuation<Unit>): Any? {
        val pause: suspend () -> Unit = { delay((millis as Number).toLong()) }
        return pause.startCoroutineUninterceptedOrReturn(continuation)
    }
}
