/*
 * Submits a report through the owner's repository and passes the result to the callback. When the
 * submit succeeds and a share item is present, it deletes that item's entries on the IO
 * dispatcher, syncs, and removes the returned items from the owner. An exception is reported only
 * while the owner is open and its state still equals the pending marker. The finally step clears
 * the current request and the upload job under that same state check. Cancellation and Errors are
 * rethrown unchanged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * caseId selects which of the three bodies runs (cases 0 and 2 wait in UploadSuspendLambdaRest); each
 * constructor packs its arguments into the shared slots in its own order.
 */
class UploadSuspendLambda private constructor(
    private val caseId: Int,
    private val owner: Any?,
    private val input: Any?,
    private val label: Any?,
    private val value: Any?,
    private val target: Any?,
    private val callback: Any?,
    private val pending: Any?
) : suspend (CoroutineScope) -> Any? {
    /**
     * This constructor fixes caseId at 1 and stores the key, reason and detail in the input, label
     * and value slots.
     */
    constructor(
        owner: SyncWorker,
        key: String,
        reason: String,
        detail: String,
        shareItem: ShareItem?,
        callback: (Result<Any?>) -> Unit,
        pending: Any?
    ) : this(1, owner, key, reason, detail, shareItem, callback, pending)

    override suspend fun invoke(scope: CoroutineScope): Any? = runCaseOne()

    @Suppress("UNCHECKED_CAST")
    private suspend fun runCaseOne(): Any? {
        val ownerRef = owner as SyncWorker
        val onResult = callback as (Result<Any?>) -> Unit
        try {
            val result = ownerRef.repository.submitReport(input as String, label as String, value as String)
            // Sync runs after every submit that returns, whether it succeeded or failed.
            ownerRef.sync()
            val shareItem = target as ShareItem?
            if (result.isSuccess && shareItem != null) {
                // The deleted items returned here are removed from the owner only after a second
                // sync.
                val items = withContext(Dispatchers.IO) {
                    ownerRef.repository.delete(shareItem.name)
                }
                ownerRef.sync()
                ownerRef.removeAll(items)
            }

            if (result.isSuccess) {
                ownerRef.notices.tryEmit(Notice2("举报已提交，感谢共同维护合规环境"))
            }

            onResult(result)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: Error) {
            throw error
        } catch (e: Exception) {
            // Failures are only reported while this request is still the active one
            if (!ownerRef.closed && ownerRef.stateHolder.value == pending) {
                onResult(Result.failure(e))
            }
        } finally {
            if (ownerRef.stateHolder.value == pending) {
                ownerRef.setCurrent(null)
                ownerRef.uploadJob = null
            }
        }

        return Unit
    }
}
