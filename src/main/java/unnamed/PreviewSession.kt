// PreviewSession: the playback state of an ImmersiveSession's Live preview (MotionPhotoUtils' preview effects): whether it plays, the frames bound to it, and a revision counted up each time frames are bound, on which templateEffects keys.
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class PreviewSession {
    @JvmField val playing = mutableStateOf(false)
    @JvmField val frames = mutableStateOf<List<Bitmap>>(emptyList())
    private val revision = mutableIntStateOf(0)

    fun revision(): Int = revision.intValue

    fun bind(frames: List<Bitmap>) {
        this.frames.value = frames
        revision.intValue++
    }

    fun reset() {
        playing.value = false
        frames.value = emptyList()
    }
}
