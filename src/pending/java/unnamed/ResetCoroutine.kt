/*
 * Suspend lambda whose behaviour depends on the constructor used. Kind 0 jumps owner's scroll
 * position to index mode at offset 0 and forces a remeasure. Kind 1 calls
 * ListScrollState.scrollTo(owner, 0). The receiver is ignored in both cases.
 */
package unnamed

class ResetCoroutine : suspend (Any?) -> Unit {
    val kind: Int
    private val owner: ListScrollState
    private val mode: Int

    constructor(owner: ListScrollState, mode: Int) {
        kind = 0
        this.owner = owner
        this.mode = mode
    }

    constructor(owner: ListScrollState) {
        kind = 1
        this.owner = owner
        this.mode = 0
    }

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val flow = owner.scrollPosition
                val modeFlow = flow.indexState
                val stateFlow = flow.offsetState

                // Prefetch work is cancelled and its pending entry cleared only when the list is
                // not already at index mode with offset 0.
                if (modeFlow.intValue != mode || stateFlow.intValue != 0) {
                    val m = owner.prefetchState
                    m.cancel()
                    m.pending = null

                    val layoutState = owner.layoutState
                }

                // The position is requested even when it already equals (mode, 0), and lastKey is
                // reset each time.
                flow.requestPosition(mode, 0)
                flow.lastKey = null

                val tracker = owner.remeasurement
                // When owner has no remeasurement, no remeasure is forced.
                tracker?.forceRemeasure()
            }
            else -> ListScrollState.scrollTo(owner, 0)
        }
    }
}
