/*
 * invoke dispatches on caseId. Each constructor stores its arguments in differently named slots,
 * so each body casts those slots back to the types its constructor stored. Case 0 publishes a
 * priority and Job pair before locking. Case 2 checks the pending marker and the request both
 * before and after producing the image, so a stale request never overwrites the cover.
 */
package unnamed

import java.util.concurrent.CancellationException
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

// Cases 0 and 2 of UploadSuspendLambda (a MutatorMutex block over its private mutex, a cover change of the missing CoverViewModel), which nothing in the build constructs; kept out of the build.
class UploadSuspendLambdaRest private constructor(
    private val caseId: Int,
    private val owner: Any?,
    private val input: Any?,
    private val label: Any?,
    private val value: Any?,
    private val target: Any?,
    private val callback: Any?,
    private val pending: Any?
) {
    /**
     * Case 0 stores the receiver in input, the holder in value, the priority in target and the
     * block in callback.
     */
    constructor(
        priority: MutatePriority,
        holder: MutatorMutex,
        block: suspend (Any?) -> Any?,
        receiver: Any?
    ) : this(0, null, receiver, null, holder, priority, block, null)

    /**
     * Case 2 stores the editor in value, the block in target and the request in callback.
     */
    constructor(
        editor: CoverViewModel,
        pending: Any?,
        block: suspend () -> CoverImage,
        request: CoverRequest
    ) : this(2, null, null, null, editor, block, request, pending)

    suspend fun invoke(scope: CoroutineScope): Any? = when (caseId) {
        0 -> runCaseZero(scope)
        else -> runCaseTwo()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCaseZero(scope: CoroutineScope): Any? {
        val ownerRef = value as MutatorMutex
        // Because of the !!, the scope's context must contain a Job.
        val pair = ResourcePair(target as MutatePriority, scope.coroutineContext[Job]!!)
        ownerRef.set(pair)
        val mutex = ownerRef.mutex

        mutex.lock()
        try {
            try {
                return (callback as suspend (Any?) -> Any?)(input)
            } finally {
                // Clear the current pair only if it has not been replaced meanwhile
                ownerRef.current.compareAndSet(pair, null)
            }
        } finally {
            // The outer finally releases the mutex even if the block or the compareAndSet throws.
            mutex.unlock()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCaseTwo(): Any? {
        val editor = value as CoverViewModel
        val request = callback as CoverRequest
        try {
            val block = target as suspend () -> CoverImage
            val image = editor.mutex.withLock {
                coroutineContext.ensureActive()
                if (editor.pendingRequest != pending || !editor.isCurrent(request)) {
                    // This return exits runCaseTwo itself, which releases the lock and still runs
                    // the finally cleanup.
                    return Unit
                }
                block()
            }
            // The check is repeated after the lock is released, because the request may have been
            // replaced while the block ran.
            coroutineContext.ensureActive()
            if (editor.pendingRequest == pending && editor.isCurrent(request)) {
                editor.cover.value = image
            }
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (e: Exception) {
            if (editor.pendingRequest == pending && editor.isCurrent(request)) {
                editor.errorMessage.value = "封面更换失败，请换一张图片"
            }
        } finally {
            // The cleanup runs only while the pending marker is still this one, so a stale request
            // finishing does not clear a newer request's state.
            if (editor.pendingRequest == pending) {
                editor.pendingRequest = null
                editor.reset(null)
            }
        }

        return Unit
    }
}
