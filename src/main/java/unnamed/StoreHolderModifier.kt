// StoreHolderModifier: ShadowNode's inner shadow under a measured header: a short fade drawn over the page body at the header's height (StoreHolder.store, in pixels).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class StoreHolderModifier(holder: StoreHolder) : Modifier by Modifier.drawWithContent({
    drawContent()
    val top = holder.store.intValue.toFloat()
    val height = 8f * density
    drawRect(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.08f), Color.Transparent), top, top + height), Offset(0f, top), Size(size.width, height))
})
