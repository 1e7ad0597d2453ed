/*
 * Runs a load for a task result and publishes its state, parsed result and loading flag through
 * three observable holders. Each call claims a fresh token. Once a newer call has replaced that
 * token, the older call neither publishes its result nor clears the loading flag.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class LoadStateHolder {
    var token: Any? = null
    val _state: SortedKeySetView<TaskResult?> = StateStore.create(null)
    val _result: SortedKeySetView<String?> = StateStore.create(null)
    val _isLoading: SortedKeySetView<Boolean> = StateStore.create(false)

    suspend fun runLoad(State: TaskResult, controller: MapTaskCoroutine): Any? {
        val callerToken = Any()
        token = callerToken
        _state.value = State
        _result.value = null
        _isLoading.value = State.isLoadable()
        // A state that is not loadable returns at once, with loading already set to false.
        if (!State.isLoadable()) {
            return Unit
        }
        var cause: CancellationException? = null
        try {
            val loader = State.input ?: throw IllegalArgumentException("Required value was null.")
            val doc = BoxParser.parse(controller.load(loader) as String)
            AppUtils.ensureActive(coroutineContext)
            // Only publish the result if no newer load has started meanwhile.
            if (token === callerToken && _state.value == State) {
                _result.value = doc
            }
        } catch (exception: Exception) {
            // Cancellation is rethrown after cleanup. Any other exception is swallowed, so the
            // result stays null.
            if (exception is CancellationException) {
                cause = exception
            }
        } finally {
            if (token === callerToken) {
                _isLoading.value = false
            }
        }
        if (cause != null) {
            throw cause
        }
        return Unit
    }
}
