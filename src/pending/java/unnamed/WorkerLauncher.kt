/*
 * Resets the owner's selection with HexEncoder and then suspends in Logger2.awaitResult on the
 * owner's handler; mode 0 and every other mode run these same two steps in that order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class WorkerLauncher(
    private val mode: Int,
    private val owner: LaunchOwner,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                HexEncoder.resetSelection(owner.selection as Selection)
                Logger2.awaitResult(owner.handler as ExceptionHandler)
            }

            else -> {
                HexEncoder.resetSelection(owner.selection as Selection)
                Logger2.awaitResult(owner.handler as ExceptionHandler)
            }
        }
    }
}
