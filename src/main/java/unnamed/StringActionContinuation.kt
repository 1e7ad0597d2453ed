/*
 * Reports each key to the repository's progress, then passes it to the action, on the main
 * dispatcher when switchId is 0 and in the caller's own context otherwise.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StringActionContinuation(
    private val switchId: Int,
    private val repository: ExportOperation,
    private val action: suspend (String) -> Unit
) {

    suspend fun invoke(key: String): Any {
        repository.reportProgress(key)

        if (switchId == 0) {
            // Hands the key to the action on the main dispatcher
            withContext(Dispatchers.Main, TextEmitCoroutine(action as suspend (Any?) -> Unit, key, 0))
        } else {
            action(key)
        }
        // Both branches return Unit, so callers never see a value from the action.
        return Unit
    }
}
