/*
 * Holds a Context and an optional completion, and adds no behaviour of its own.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

class ImportUriContinuation(
    private val context: Context,
    private val completion: Continuation<*>?,
) {
}
