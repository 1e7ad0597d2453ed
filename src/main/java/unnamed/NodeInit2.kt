// Adapter: the decompiled code's `NodeInit2` is foundation-layout's SizeKt (b fillMaxWidth, d height, h size).
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object NodeInit2 {
    @JvmStatic fun b(fraction: Float, modifier: Modifier): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun d(height: Float, modifier: Modifier): Modifier = modifier.height(height.dp)
    @JvmStatic fun h(size: Float, modifier: Modifier): Modifier = modifier.size(size.dp)
}
