// ComposeBox: an album cell's parts (MediaPreviewItem): the motion marker (drawIcon: 实况 over a Live photo) and the thumbnail (thumbnail: BaseHolder.renderItem).
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposeBox {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    fun drawIcon(state: MotionState, modifier: Modifier, composer: Composer, changed: Int) {
        compose(composer) {
            if (state == MotionState.Live) {
                BasicText(FilterCategory.Live.label, modifier.background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(4.dp)).padding(horizontal = 5.dp, vertical = 2.dp), TextStyle(color = Color.White, fontSize = 12.sp))
            }
        }
    }

    /** The item's thumbnail at the grid's column count: the cached one (cached(item, columns)) at once, else the loaded one (load: a suspend (item, columns) function). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun thumbnail(item: MediaItem, columns: Int, cached: Function2<Any?, Any?, Any?>, load: Function3<Any?, Any?, Any?, Any?>, modifier: Modifier, composer: Composer) {
        compose(composer) {
            val bitmap = produceState(cached.invoke(item, columns) as Bitmap?, item, columns) {
                value = cached.invoke(item, columns) as Bitmap?
                if (value == null) value = (load as suspend (Any?, Any?) -> Any?).invoke(item, columns) as Bitmap?
            }
            Box(modifier) {
                val picture = bitmap.value
                if (picture != null) Image(picture.asImageBitmap(), item.displayName, Modifier.matchParentSize(), contentScale = ContentScale.Crop)
            }
        }
    }
}
