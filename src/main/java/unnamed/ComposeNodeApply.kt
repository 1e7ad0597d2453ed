// Kotlin adapters for the pending .kt files: node setters, the node hook and restart-scope blocks, on the real Compose API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val NodeConstructor: () -> Any = ComposeUiNode.Constructor

val SetMeasurePolicy: Any.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy as Any.(MeasurePolicy) -> Unit

val SetCompositionLocalMap: Any.(CompositionLocalMap) -> Unit =
    ComposeUiNode.SetResolvedCompositionLocals as Any.(CompositionLocalMap) -> Unit

val SetCompositeKeyHash: Any.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as Any.(Int) -> Unit

val SetModifier: Any.(Modifier) -> Unit = ComposeUiNode.SetModifier as Any.(Modifier) -> Unit

fun <T> setNodeValue(setter: Any.(T) -> Unit, composer: Composer, value: T) =
    Updater<Any>(composer).set(value, setter)

fun applyNodeHook(composer: Composer, hook: Function1<*, Unit>) = Updater<Any>(composer).reconcile(hook as Any.() -> Unit)

var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(value) = updateScope(value)

var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(value) = updateScope(value)

object Updaters {
    @JvmStatic
    fun <T> set(setter: Any.(T) -> Unit, composer: Composer, value: T) = setNodeValue(setter, composer, value)

    @JvmStatic
    fun reconcileHash(composer: Composer, hook: Function1<*, Unit>) = applyNodeHook(composer, hook)

    @JvmStatic
    fun spInt(value: Int): TextUnit = value.sp

    @JvmStatic
    fun spDouble(value: Double): TextUnit = value.sp
}

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
