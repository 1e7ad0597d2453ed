// SwitchCallbackParts: what SwitchCallback's cases over classes no file holds read, written from those lines (nothing constructs
// those kinds): a listener's owner whose effect end drops it (5, DisposeAction 4), a holder of a value snapshot (6), an id check
// (10), a disposal's signal (13), an item lookup by index (25) and a page's coroutine scope, cancelled when the page fails (28).
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

class ListenerOwner {
    @JvmField var listener: Any? = null
}

class ValueHolder {
    @JvmField val state = mutableStateOf<Any?>(null)
}

class ValueSnapshot

class IdMatcher(@JvmField val expectedId: String?)

class MismatchException : IllegalStateException()

class DisposeSignal

class ItemLookup(@JvmField val items: List<Any?>) {
    fun find(items: List<Any?>, index: Int): Any? = items.getOrNull(index)
}

class PageHolder(@JvmField val pageScope: CoroutineScope)
