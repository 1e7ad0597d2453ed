/*
 * A coroutine body that drains the given Relay each time it is invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PendingWorkCoroutine(
    private val caseId: Int,
    private val flow: Relay,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.drain()
    }

}
