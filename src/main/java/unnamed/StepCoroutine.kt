/*
 * A suspending block that runs another StepCoroutine when step is 1. Otherwise it calls
 * CloudApi.cancelDeactivation with a LoginViewModel's app context and returns the result.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.media3.common.MediaItem

class StepCoroutine(
    val source: Any,
    val step: Int
) : suspend () -> Any? {

    /**
     * The completion argument is discarded; only source and step are kept.
     */
    constructor(source: Any, completion: kotlin.coroutines.Continuation<Any?>?, step: Int) : this(source, step)

    override suspend fun invoke(): Any? {
        when (step) {
            1 -> {
                val wrapper = source as StepCoroutine
                return wrapper()
            }

            else -> {
                val vm = source as LoginViewModel
                return CloudApi.cancelDeactivation(vm.appContext)
            }

        }
    }
}
