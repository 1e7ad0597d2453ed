/*
 * Runs an update under the owner's mutex while the running flag is set, then commits the owner's
 * token set. invoke copies the runner, stores the scope on the copy and runs it. The scope's job
 * goes into the update wrapper.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class TransactionRunner2(
    private val owner: SnapAnimation,
    private val config: ShareCallback,
    private val source: TargetState,
    private val timeoutMillis: Long,
) {
    private lateinit var scope: CoroutineScope

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val runner = TransactionRunner2(owner, config, source, timeoutMillis)
        runner.scope = scope
        return runner.invokeSuspend(Unit)
    }

    suspend fun invokeSuspend(result: Any?): Any? {
        val tokenSet = owner.velocityTracker
        val job = AppUtils.jobOf(scope.coroutineContext)
        var cause: CancellationException? = null
        try {
            owner.running = true
            val mutex = owner.mutex
            val sharedUpdate = Function2Wrapper(config, owner, source, timeoutMillis, job, null)
            mutex.mutate(ActionDispatcher3.Default, sharedUpdate)
            tokenSet.commit()
        } catch (exception: CancellationException) {
            cause = exception
            throw exception
        } finally {
            // Cleanup runs on every exit. It resets running and pending and releases the token set
            // with the cancellation cause. After success or any other error, that cause is null.
            owner.running = false
            tokenSet.release(cause)
            owner.pending = false
        }
        return Unit
    }
}
