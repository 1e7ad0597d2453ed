/*
 * Sends a commit or cancel for the tag, chosen by kind, and turns any thrown error into a failed
 * Result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TransactionRunner(private val kind: Int, private val sink: suspend (String, String) -> Any?, private val tag: String, private val store: (String?) -> Unit) {
    /**
     * Kinds 0 and 2 store a marker first; store(null) runs only if sink returns, so a failure
     * leaves the marker set.
     */
    suspend fun run(scope: CoroutineScope): Result<Unit> = runCatching { when (kind) { 0 -> { store("commit:$tag"); sink("commit", tag) } 1 -> sink("cancel", tag) 2 -> { store("cancel:$tag"); sink("cancel", tag) } else -> sink("commit", tag) }; store(null) }
}
