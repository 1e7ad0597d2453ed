/*
 * Routes fling velocities from a nested scroll child to its parents and exposes a coroutine scope
 * from scopeProvider. preFling asks preParent's found parent when one exists, otherwise
 * postParent. postFling forwards only through preParent's found parent. Missing parents yield zero
 * velocity, and getScope throws until the provider returns a scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollConnector {
    var preParent: NestedScrollNode? = null
    var postParent: NestedScrollNode? = null
    var attachedScope: CoroutineScope? = null
    var scopeProvider: () -> Any? = ClickAction(12, this)

    suspend fun preFling(consumed: Long, available: Long): Velocity2D {
        // findParent is called again in the else branch rather than reused; with no found parent
        // and a null postParent the result is Velocity2D(0).
        val l3 = if (preParent?.findParent() == null) {
            postParent?.preFling(consumed, available)?.value ?: 0L
        } else {
            preParent?.findParent()?.preFling(consumed, available)?.value ?: 0L
        }
        return Velocity2D(l3)
    }

    suspend fun postFling(available: Long): Velocity2D {
        val parent = preParent?.findParent() ?: return Velocity2D(0L)
        return Velocity2D(parent.postFling(available).value)
    }

    fun getScope(): CoroutineScope {
        val provided = scopeProvider() as CoroutineScope?
        if (provided != null) return provided
        throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
