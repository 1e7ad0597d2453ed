// SizedSource: the size of a pointer-input scope, packed (width in the high 32 bits, height in the low), for Java (ComposeLambdaWrapper's transform gesture).
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

object SizedSource {
    @JvmStatic fun size(scope: PointerInputScope): Long = scope.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }
}
