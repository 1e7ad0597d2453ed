// ListUtils: the liquid-merge stage's moving image (ScreenContent 6): the Live media's motion over its cover, played for durationMs while playing.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import kotlinx.coroutines.delay

object ListUtils {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun movingImage(media: FootprintMedia, durationMs: Long, playing: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val running = remember(media, playing) { mutableStateOf(playing) }
            LaunchedEffect(media, playing, durationMs) {
                if (playing) {
                    delay(durationMs)
                    running.value = false
                }
            }
            val source = media.liveSource
            if (source != null && running.value) {
                ByteMatcher.player(source, media.cover, false, { null }, { null }, Modifier.fillMaxSize(), { null }, { null }, androidx.compose.runtime.currentComposer, 0)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
