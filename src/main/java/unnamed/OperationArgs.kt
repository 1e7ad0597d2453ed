// Kotlin adapter: the object argument of a Compose change-list operation (OperationArgContainer.getObject takes a value-class index).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.OperationArgContainer

object OperationArgs {
    @JvmStatic
    fun getObject(args: Any, index: Int): Any? = (args as OperationArgContainer).getObject(Operation.ObjectParameter<Any?>(index))
}
