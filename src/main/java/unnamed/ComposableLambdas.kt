// ComposableLambdas: composables that the first commit's lambdas call under this name (here: a playback frame's bitmap, BitmapDrawAction).
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

object ComposableLambdas {
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The frame's bitmap filling the modifier, at the playback's alpha; the title is its description. */
    @JvmStatic
    fun drawBitmap(
        bitmap: Bitmap,
        index: Int,
        title: String?,
        progress: Float,
        positionMs: Long,
        startOffset: Long,
        framePositionMs: Long,
        endOffset: Long,
        modifier: Modifier?,
        alignment: Alignment?,
        timing: Dispatcher6?,
        alpha: Float,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        compose(composer) {
            Image(bitmap.asImageBitmap(), title, modifier ?: Modifier, alignment ?: Alignment.Center, ContentScale.Crop, alpha)
        }
    }
}
