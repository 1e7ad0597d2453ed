// CustomIconAnimation: the decoded frames of an animated custom watermark icon (GIF or short video), with the total duration and each frame's delay in ms.
package unnamed

import android.graphics.Bitmap

data class CustomIconAnimation(@JvmField val frames: List<Bitmap>, @JvmField val duration: Long, @JvmField val timing: List<Long>)
