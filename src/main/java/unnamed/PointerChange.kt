// PointerInputChange's value-class members (packed position, id) as the decompiled code reads them.
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

object PointerChange {
    @JvmStatic fun position(change: PointerInputChange): Long = change.position.packedValue
    @JvmStatic fun previousPosition(change: PointerInputChange): Long = change.previousPosition.packedValue
    @JvmStatic fun id(change: PointerInputChange): Long = change.id.value
}
