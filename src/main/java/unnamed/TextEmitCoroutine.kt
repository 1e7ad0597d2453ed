/*
 * Coroutine body that hands the stored text to the suspend block once each time it is invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TextEmitCoroutine(
    private val block: suspend (Any?) -> Unit,
    private val text: String,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block(text)
    }
}
