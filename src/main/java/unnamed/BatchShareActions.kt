// BatchShareActions: the batch share sheet's actions (ShareAccountContent 0): the made code's copy (kind 0) and system share (kind 1), choosing all or none (at most ten), one configuration's tick, packing only the uploaded ones, and generating the bundle code from the chosen ones and the bundle's name.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class BatchCodeAction(private val action: (Any?) -> Any?, private val config: BatchShareConfig, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = action(config)
}

class SelectAllAction(private val allSelected: Boolean, private val items: List<*>, private val selection: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        selection.value = if (allSelected) emptySet<String>() else items.take(10).map { (it as ShareItem).id }.toSet()
        return Unit
    }
}

class SelectItemAction(private val kind: Int, private val item: ShareItem, private val selection: State<Any?>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Any?): Any? {
        val ids = selection.value as Set<String>
        (selection as MutableState<Any?>).value = if (checked == true) ids + item.id else ids - item.id
        return Unit
    }
}

class PackSucceededAction(private val onPack: (Any?) -> Any?, private val name: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onPack(name.value)
}

class GenerateCodeAction(private val onGenerate: (Any?, Any?) -> Any?, private val items: List<*>, private val name: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onGenerate(items, name.value)
}
