// Adapter: BoxWithConstraintsScope's Dp getters (mangled for Java) as the decompiled code reads them, in dp as Float.
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope

object ConstraintsScope {
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
    @JvmStatic fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
    @JvmStatic fun minWidth(scope: BoxWithConstraintsScope): Float = scope.minWidth.value
    @JvmStatic fun minHeight(scope: BoxWithConstraintsScope): Float = scope.minHeight.value
}
