// FrameStrategies: how MediaHelper.extractThumbnail gets a video's frame: by index on API 28 and up (ActionDispatcher 27), from the file
// when one is given (FileRetrieverLambda), else at the timestamp (TimeRetrieverLambda); the first frame one of them gives is used.
package unnamed

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File

object FrameStrategies {
    @JvmStatic
    fun select(sdkInt: Int, byIndex: () -> Any?, fromFile: (() -> Any?)?, atTime: () -> Any?): Any? {
        if (sdkInt >= 28) {
            runCatching { byIndex() }.getOrNull()?.let { return it }
        }
        if (fromFile != null) {
            runCatching { fromFile() }.getOrNull()?.let { return it }
        }
        return atTime()
    }
}

class FileRetrieverLambda(private val file: File, private val retriever: MediaMetadataRetriever, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        retriever.setDataSource(file.absolutePath)
        return retriever.getFrameAtTime(0L)
    }
}

class TimeRetrieverLambda(private val kind: Int, private val ptsUs: Long, private val retriever: MediaMetadataRetriever) : () -> Any? {
    override fun invoke(): Bitmap? = retriever.getFrameAtTime(ptsUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
}
