/*
 * Adapts a callback with a fixed integer, or a suspend action, into coroutine-scope blocks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun emitValue(action: (Int) -> Unit, value: Int): suspend CoroutineScope.() -> Unit = {
    action(value)
}

fun runAction(action: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    action()
}
