/*
 * Ties coroutine work to a View. The binder is a CoroutineScope that borrows the given scope's
 * context.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

internal class ViewBinder(
    private val view: View,
    private val lifecycle: ViewLifecycle,
    private val scope: CoroutineScope
) : CoroutineScope {
    private val pending = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * It returns Nothing, so it only ends by throwing, as on cancellation. It runs a
     * SessionLauncher that shares the pending reference.
     */
    suspend fun bind(owner: BindOwner): Nothing {
        val action = BindAction(owner, this)
        val callback = LifecycleCallback(this)
        coroutineScope(SessionLauncher(action, pending, callback))
    }
}
