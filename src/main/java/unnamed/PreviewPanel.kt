// PreviewPanel: the media preview's panel for a Live photo or video (BackupSectionContent 1): its poster frame, when one is loaded.
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale

object PreviewPanel {
    @JvmStatic
    fun draw(source: MotionSource, playing: Boolean, muted: Boolean, replay: Int, onEnded: Function0<*>, onPaused: Function0<*>, onError: Function1<Any?, *>, modifier: Modifier, looping: Boolean, composer: Composer, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        ((@Composable {
            Box(modifier) {
                (source.poster as? Bitmap)?.let { Image(it.asImageBitmap(), null, Modifier, contentScale = ContentScale.Fit) }
            }
        }) as (Composer, Int) -> Unit)(composer, 1)
    }
}
