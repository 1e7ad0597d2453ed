// Adapter: the decompiled code's `NodeInit2` is obfuscated n34, foundation-layout's SizeKt (b fillMaxWidth, d height, h size).
package unnamed

import androidx.compose.ui.Modifier

object NodeInit2 {
    @JvmStatic fun b(fraction: Float, modifier: Modifier): Modifier = n34.b(fraction, modifier)
    @JvmStatic fun d(height: Float, modifier: Modifier): Modifier = n34.d(height, modifier)
    @JvmStatic fun h(size: Float, modifier: Modifier): Modifier = n34.h(size, modifier)
}
